/*
 * Stores itself in AppHolder at start, so getContext is non-null for any code that runs after
 * Application.onCreate.
 */
package com.taltavan.dszbmfgj;

import android.app.Application;
import android.content.Context;

import app.base.context.AppHolder;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.context = this;
    }

    public static Context getContext() {
        return AppHolder.context;
    }
}
