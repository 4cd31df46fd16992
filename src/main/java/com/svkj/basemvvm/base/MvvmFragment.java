/*
 * The binding is made in onCreateView, before onViewCreated runs the three hooks, so every hook
 * can read binding and viewModel. createViewModel is there for provideViewModel to use.
 */
package com.svkj.basemvvm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

/**
 * onCreateView inflates getLayoutId() through data binding into {@link #binding}, takes the view
 * model from provideViewModel() and binds it under the variable id getBindingVariable();
 * onViewCreated then calls onPreInit(), onPreInitView() and initView(view), in that order.
 */
public abstract class MvvmFragment extends BaseFragment {
    /**
     * Replaced on each onCreateView, so after the view is recreated it points at the new views.
     */
    public ViewDataBinding binding;
    public BaseViewModel viewModel;

    /** The layout id. */
    public abstract int getLayoutId();

    /** The binding variable id that the view model is set under. */
    public abstract int getBindingVariable();

    /** As MvvmActivity.shouldShowAd: whether this tab wants an ad from the base. */
    public abstract boolean shouldShowAd();

    /** The view model, usually createViewModel(SomeViewModel.class). */
    public abstract BaseViewModel provideViewModel();

    public abstract void onPreInit();

    public abstract void onPreInitView();

    /** Sets up the views of the inflated layout. */
    public abstract void initView(View view);

    /** The view model of the given class, scoped to this fragment, made with the Application. */
    public <T extends ViewModel> T createViewModel(Class<T> modelClass) {
        // Asking twice for one class from this fragment gives the same instance, kept across
        // configuration changes. The Application factory builds AndroidViewModel subclasses, and
        // requireActivity throws while the fragment is detached.
        return ViewModelProviders.of(this, new ViewModelProvider.AndroidViewModelFactory(
                requireActivity().getApplication())).get(modelClass);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the root to container itself. A
        // layout missing from the mapper gives a null binding, and the next line then throws.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = provideViewModel();
        binding.setVariable(getBindingVariable(), viewModel);
        // The view's lifecycle owner, so layout observers stop when the view is destroyed even
        // while the fragment stays on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onPreInit();
        onPreInitView();
        initView(view);
    }
}
