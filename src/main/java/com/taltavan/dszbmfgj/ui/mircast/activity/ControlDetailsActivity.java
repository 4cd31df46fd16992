/*
 * Shows a control details screen with the title bar hidden. Tapping the exit image broadcasts
 * CLOSE_FLOAT_CONTROL_ACTION, the counterpart of the OPEN_FLOAT_CONTROL_ACTION sent by the local
 * media lists, and then finishes the activity.
 */
package com.taltavan.dszbmfgj.ui.mircast.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.base.BaseActivity;

public class ControlDetailsActivity extends BaseActivity {
    @BindView(R.id.img_exit)
    public ImageView img_exit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_control_details;
    }

    @Override
    public void initView() {
        showTitleBar(false);
        img_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent names no component, so delivery depends on receivers registered for
                // this action.
                Intent intent = new Intent();
                intent.setAction("CLOSE_FLOAT_CONTROL_ACTION");
                sendBroadcast(intent);
                finish();
            }
        });
    }
}
