/*
 * Binds LocalVideoListActivity's recyclerView after the base binding has bound its own views. On
 * unbind it nulls that field and then calls the base unbind. A second unbind throws, because the
 * activity reference is cleared on the first call.
 */
package com.taltavan.dszbmfgj.ui.mircast.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.base.BaseActivity_ViewBinding;

public class LocalVideoListActivity_ViewBinding extends BaseActivity_ViewBinding {

    public LocalVideoListActivity activity;

    @UiThread
    public LocalVideoListActivity_ViewBinding(LocalVideoListActivity activity, View source) {
        super(activity, source);
        this.activity = activity;
        // Throws if the shared layout lacks R.id.recyclerView or that view is not a RecyclerView.
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The splash container is only checked for presence, not kept
        Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        LocalVideoListActivity target = activity;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field so a repeated call reaches the null check.
        activity = null;
        target.recyclerView = null;
        super.unbind();
    }
}
