/*
 * Wires the mine tab's rows. About-us and contact-us open their activities directly through
 * intents, and the other five rows get listener objects built with this fragment. The fragment has
 * no other behaviour: its init hooks are empty and it shows no ad.
 */
package com.taltavan.dszbmfgj.ui.mine;

import android.content.Intent;
import android.view.View;

import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmFragment;
import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.databinding.FragmentMineBinding;

import app.listeners.mine.MineCheckUpdateListener;
import app.listeners.mine.MineOpenPrivacyListener;
import app.listeners.mine.MineOpenSecretSettingListener;
import app.listeners.mine.MineOpenSuggestionListener;
import app.listeners.mine.MineOpenUserAgreementListener;

/**
 * The mine tab: one row per screen it opens, plus the update check.
 */
public class MineFragment extends MvvmFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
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
    public BaseViewModel provideViewModel() {
        return createViewModel(MineFragmentViewModel.class);
    }

    @Override
    public void onPreInit() {

    }

    @Override
    public void onPreInitView() {

    }

    @Override
    public void initView(View view) {
        FragmentMineBinding mine = (FragmentMineBinding) binding;
        // requireContext runs at click time, while the fragment is attached. It throws
        // IllegalStateException if it runs after the fragment has been detached.
        mine.aboutUsRow.setOnClickListener(v -> startActivity(new Intent(requireContext(), AboutUsActivity.class)));
        mine.contactUsRow.setOnClickListener(v -> startActivity(new Intent(requireContext(), ContactUsActivity.class)));
        // These listeners are built once per initView, and each holds a reference to this fragment
        // for as long as its row keeps the listener.
        mine.suggestionRow.setOnClickListener(new MineOpenSuggestionListener(this));
        mine.userAgreementRow.setOnClickListener(new MineOpenUserAgreementListener(this));
        mine.privacyRow.setOnClickListener(new MineOpenPrivacyListener(this));
        mine.secretSettingRow.setOnClickListener(new MineOpenSecretSettingListener(this));
        mine.checkUpdateRow.setOnClickListener(new MineCheckUpdateListener(this));
    }
}
