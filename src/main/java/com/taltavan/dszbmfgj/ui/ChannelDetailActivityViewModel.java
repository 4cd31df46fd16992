/*
 * Built from the Application alone, so whatever creates it needs no other argument; all state and
 * behaviour come from BaseViewModel.
 */
package com.taltavan.dszbmfgj.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

/**
 * View model of ChannelDetailActivity; adds nothing to BaseViewModel beyond passing the Application.
 */
public class ChannelDetailActivityViewModel extends BaseViewModel {
    public ChannelDetailActivityViewModel(@NonNull Application application) {
        super(application);
    }
}
