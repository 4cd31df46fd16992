/*
 * As an AndroidViewModel it holds the Application, not a screen, and so outlives configuration
 * changes without keeping a destroyed activity.
 */
package com.svkj.basemvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the MVVM screens; MvvmActivity and MvvmFragment bind it into their layout.
 */
public class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
