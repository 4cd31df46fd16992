/*
 * Click handler that sends the held about-us activity through its normal back handling, as if the
 * back key were pressed.
 */
package app.listeners.mine;

import android.view.View;

import com.taltavan.dszbmfgj.ui.mine.AboutUsActivity;

public final class MineBackListener implements View.OnClickListener {
    public final AboutUsActivity activity;


    public MineBackListener(final AboutUsActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(final View view) {
        activity.onBackPressed();
    }

}
