package com.taltavan.dszbmfgj.ui.search;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

/**
 * Adds nothing to BaseViewModel beyond passing the Application.
 */
public class SearchFragmentViewModel extends BaseViewModel {
    public SearchFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
