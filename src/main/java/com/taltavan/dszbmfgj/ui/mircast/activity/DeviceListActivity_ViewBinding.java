/*
 * Stores DeviceListActivity's views found in the source view into its fields. Taps on the two tab
 * labels and the back view are routed to clickView, each through a DebouncingOnClickListener. The
 * three clickable views are kept so unbind can detach their listeners, and unbind also nulls the
 * activity's view fields. Calling unbind a second time throws.
 */
package com.taltavan.dszbmfgj.ui.mircast.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltavan.dszbmfgj.R;

public class DeviceListActivity_ViewBinding implements Unbinder {
  public DeviceListActivity target;

  public View nearbyDeviceView;

  public View recentlyDeviceView;

  public View backView;

  @UiThread
  public DeviceListActivity_ViewBinding(final DeviceListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null, using this description in its message, so
    // each id looked up here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_nearbyDevice, "field 'tv_nearbyDevice' and method 'clickView'");
    // castView checks that the found view is a TextView before storing it.
    target.tv_nearbyDevice = Utils.castView(view, R.id.tv_nearbyDevice, "field 'tv_nearbyDevice'", TextView.class);
    // Kept so unbind can remove the click listener that is set next.
    nearbyDeviceView = view;
    // The debouncing listener ignores taps that closely follow one already handled, so a rapid
    // double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.img_nearbyLine = Utils.findRequiredViewAsType(source, R.id.img_nearbyLine, "field 'img_nearbyLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_recentlyDevice, "field 'tv_recentlyDevice' and method 'clickView'");
    target.tv_recentlyDevice = Utils.castView(view, R.id.tv_recentlyDevice, "field 'tv_recentlyDevice'", TextView.class);
    recentlyDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.img_recentlyLine = Utils.findRequiredViewAsType(source, R.id.img_recentlyLine, "field 'img_recentlyLine'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The splash container is only checked for presence, not kept
    Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    // The back view is looked up only for its click and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'clickView'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind reaches the null check above.
    this.target = null;

    target.tv_nearbyDevice = null;
    target.img_nearbyLine = null;
    target.tv_recentlyDevice = null;
    target.img_recentlyLine = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    nearbyDeviceView.setOnClickListener(null);
    nearbyDeviceView = null;
    recentlyDeviceView.setOnClickListener(null);
    recentlyDeviceView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
