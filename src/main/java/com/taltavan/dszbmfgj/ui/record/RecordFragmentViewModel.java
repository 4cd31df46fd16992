package com.taltavan.dszbmfgj.ui.record;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

/**
 * Adds nothing to BaseViewModel beyond passing the Application.
 */
public class RecordFragmentViewModel extends BaseViewModel {
    public RecordFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
