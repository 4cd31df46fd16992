/*
 * Butterknife view binding for BaseActivity. The constructor fills titleBar and titleText from the
 * source view and wires the back view; unbind clears them again. findRequiredView throws when an
 * id is missing, and its error names the field or method from the quoted text.
 */
package com.taltavan.dszbmfgj.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltavan.dszbmfgj.R;

/**
 * Binds the title bar of activity_base; its back control finishes the screen.
 */
public class BaseActivity_ViewBinding implements Unbinder {
    public BaseActivity target;
    public View backButton;

    @UiThread
    public BaseActivity_ViewBinding(final BaseActivity target, View source) {
        this.target = target;
        target.titleBar = Utils.findRequiredView(source, R.id.base_title_bar, "field 'titleBar'");
        target.titleText = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'titleText'", TextView.class);
        backButton = Utils.findRequiredView(source, R.id.base_back, "method 'finish'");
        // DebouncingOnClickListener ignores clicks that follow too closely on one it is handling.
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.finish();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second unbind throws instead of running again.
        this.target = null;
        target.titleBar = null;
        target.titleText = null;
        // Removing the listener drops the back view's hold on the activity.
        backButton.setOnClickListener(null);
        backButton = null;
    }
}
