/*
 * Click handler for the first home category tab: any click asks the home fragment to select tab
 * index 0.
 */
package app.listeners.home;

import android.view.View;

import com.taltavan.dszbmfgj.ui.home.HomeFragment;

public final class HomeCategoryZeroListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeCategoryZeroListener(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        fragment.selectTab(0);
    }
}
