/*
 * Holds the state MainActivity binds to: tabIndex, which starts at 0, and five tab actions, each
 * built with this model.
 */
package com.taltavan.dszbmfgj.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.svkj.basemvvm.base.BaseViewModel;

import app.channel.ui.SetTabFourCallback;
import app.channel.ui.SetTabOneCallback;
import app.channel.ui.SetTabThreeCallback;
import app.channel.ui.SetTabTwoCallback;
import app.channel.ui.SetTabZeroCallback;
import app.mvvm.base.binding.command.CommandAction;

/**
 * Holds the selected tab (0 home, 1 search, 2 record, 3 cast, 4 mine) and the five tab actions.
 */
public class MainActivityViewModel extends BaseViewModel {
    public final MutableLiveData<Integer> tabIndex = new MutableLiveData<>(0);

    /**
     * Order matters here. MainActivity runs tabActions[i] for tab control i, so entry i must go
     * with fragment index i in MainActivity.newTabFragment.
     */
    public final CommandAction[] tabActions = {
            new SetTabZeroCallback(this), new SetTabOneCallback(this), new SetTabTwoCallback(this),
            new SetTabThreeCallback(this), new SetTabFourCallback(this)};

    public MainActivityViewModel(@NonNull Application application) {
        super(application);
    }
}
