/*
 * Runs the app's bottom-tab shell. Each tab control's click runs the matching entry of the view
 * model's tabActions, and an observer on tabIndex marks the selected control and swaps in a fresh
 * fragment for that index. The view model is the only shared state. The shown fragment is rebuilt
 * on every tabIndex change, so no tab keeps its view state across switches.
 */
package com.taltavan.dszbmfgj.ui;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmActivity;
import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.databinding.ActivityMainBinding;
import com.taltavan.dszbmfgj.ui.home.HomeFragment;
import com.taltavan.dszbmfgj.ui.mine.MineFragment;
import com.taltavan.dszbmfgj.ui.mircast.SelvirelFragment;
import com.taltavan.dszbmfgj.ui.record.RecordFragment;
import com.taltavan.dszbmfgj.ui.search.SearchFragment;

/**
 * The launcher: five tab controls run the view model's tab actions, and the container shows the
 * fragment of the observed tabIndex.
 */
public class MainActivity extends MvvmActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public BaseViewModel provideViewModel() {
        return ViewModelProviders.of(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(MainActivityViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public boolean shouldShowAd() {
        return false;
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void initView() {
        ActivityMainBinding mainBinding = (ActivityMainBinding) binding;
        MainActivityViewModel model = (MainActivityViewModel) viewModel;
        TextView[] tabs = mainBinding.tabs();
        for (int i = 0; i < tabs.length; i++) {
            // Copied into an effectively final local so that each lambda captures its own pass's
            // index. Tab i runs tabActions[i], so there must be no more tab controls than the five
            // actions.
            int index = i;
            tabs[i].setOnClickListener(v -> model.tabActions[index].call());
        }
        // tabIndex starts at 0, so the first value delivered once the activity starts shows
        // HomeFragment and selects tab 0.
        model.tabIndex.observe(this, index -> {
            for (int i = 0; i < tabs.length; i++) {
                tabs[i].setSelected(i == index);
            }
            // commitNow applies the replace before the observer returns, so the new fragment is
            // attached before the next tabIndex value is handled.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, newTabFragment(index)).commitNow();
        });
    }

    private static Fragment newTabFragment(int index) {
        // Indices 1 to 4 map to the other tabs. 0 and any out-of-range value fall back to
        // HomeFragment.
        switch (index) {
            case 1:
                return new SearchFragment();
            case 2:
                return new RecordFragment();
            case 3:
                return new SelvirelFragment();
            case 4:
                return new MineFragment();
            default:
                return new HomeFragment();
        }
    }
}
