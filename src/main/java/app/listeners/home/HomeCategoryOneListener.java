/*
 * Click handler for the second home category tab: any click asks the home fragment to select tab
 * index 1.
 */
package app.listeners.home;

import android.view.View;

import com.taltavan.dszbmfgj.ui.home.HomeFragment;

public final class HomeCategoryOneListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeCategoryOneListener(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        fragment.selectTab(1);
    }
}
