/*
 * Holds no state of its own; it only passes the Application through to BaseViewModel.
 */
package com.taltavan.dszbmfgj.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

public class MineFragmentViewModel extends BaseViewModel {
    public MineFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
