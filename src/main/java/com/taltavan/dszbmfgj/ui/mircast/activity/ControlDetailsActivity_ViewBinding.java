/*
 * Binds ControlDetailsActivity's exit image after the base binding runs. On unbind it nulls that
 * field and then calls the base unbind.
 */
package com.taltavan.dszbmfgj.ui.mircast.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.base.BaseActivity_ViewBinding;

public class ControlDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    public ControlDetailsActivity activity;

    @UiThread
    public ControlDetailsActivity_ViewBinding(ControlDetailsActivity activity, View source) {
        super(activity, source);
        this.activity = activity;
        // Throws if the layout has no R.id.img_exit view or that view is not an ImageView.
        activity.img_exit = Utils.findRequiredViewAsType(source, R.id.img_exit, "field 'img_exit'", ImageView.class);
    }

    @Override
    public void unbind() {
        ControlDetailsActivity target = activity;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a repeated unbind reaches the null check above and throws.
        activity = null;
        target.img_exit = null;
        super.unbind();
    }
}
