/*
 * Parent of MvvmActivity; it adds only the log tag TAG to AppCompatActivity.
 */
package com.svkj.basemvvm.base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    public static final String TAG = "BaseActivity";
}
