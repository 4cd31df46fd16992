/*
 * Binds SelvirelFragment's views from the inflated layout. It assigns the two label fields on the
 * fragment, keeps the connection, video, image and music views here, and gives each of those a
 * DebouncingOnClickListener that calls target.click. tv_deviceName and frameLayout are looked up
 * but never stored, so a missing view still fails at bind time. unbind clears the fragment fields
 * and every click listener, and it may run only once.
 */
package com.taltavan.dszbmfgj.ui.mircast;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltavan.dszbmfgj.R;

/**
 * Created by ButterKnife.bind in onCreateView. Each clickable view forwards to
 * SelvirelFragment.click, and unbind reverses every assignment.
 */
public class SelvirelFragment_ViewBinding implements Unbinder {
    public SelvirelFragment target;

    public View connectionButton;
    public View videoButton;
    public View imageButton;
    public View musicButton;

    @UiThread
    public SelvirelFragment_ViewBinding(SelvirelFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_connection, "field 'tv_connection' and method 'click'");
        // This checks that the view is a TextView, but the typed result is discarded and only the
        // untyped view is kept.
        Utils.castView(view, R.id.tv_connection, "field 'tv_connection'", TextView.class);
        connectionButton = view;
        // The debouncing listener ignores repeated taps in quick succession, so a double tap opens
        // one screen rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.tv_wifiName = Utils.findRequiredViewAsType(source, R.id.tv_wifiName, "field 'tv_wifiName'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_deviceName, "field 'tv_deviceName'", TextView.class);
        target.tv_loading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tv_loading'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.video_bt, "method 'click'");
        videoButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_bt, "method 'click'");
        imageButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.music_bt, "method 'click'");
        musicButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelvirelFragment target = this.target;
        // target also serves as the bound flag: the first unbind sets it to null, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_wifiName = null;
        target.tv_loading = null;

        // Removing the listeners stops the views from keeping the fragment reachable through the
        // anonymous click classes.
        connectionButton.setOnClickListener(null);
        connectionButton = null;
        videoButton.setOnClickListener(null);
        videoButton = null;
        imageButton.setOnClickListener(null);
        imageButton = null;
        musicButton.setOnClickListener(null);
        musicButton = null;
    }
}
