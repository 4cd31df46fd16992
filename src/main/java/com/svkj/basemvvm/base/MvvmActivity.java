/*
 * binding and viewModel stay null until onCreate has run, so subclasses must not use them from
 * field initialisers or before calling super.onCreate.
 */
package com.svkj.basemvvm.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * onCreate inflates getLayoutId() through data binding into {@link #binding}, takes the view model
 * from provideViewModel() and binds it under the variable id getBindingVariable(), then calls
 * initView() and onPostInit(), in that order.
 */
public abstract class MvvmActivity extends BaseActivity {
    public ViewDataBinding binding;
    public BaseViewModel viewModel;

    public abstract int getLayoutId();

    public abstract BaseViewModel provideViewModel();

    /** The binding variable id that the view model is set under. */
    public abstract int getBindingVariable();

    /** Whether this screen wants an ad from the base; no base ad is shown yet. */
    public abstract boolean shouldShowAd();

    public abstract void initView();

    public abstract void onPostInit();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId must name a layout that the app's binding mapper lists; otherwise
        // setContentView returns null and the next line throws.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = provideViewModel();
        binding.setVariable(getBindingVariable(), viewModel);
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        binding.setLifecycleOwner(this);
        initView();
        onPostInit();
    }
}
