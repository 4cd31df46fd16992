/*
 * Parent of MvvmFragment; it adds only the log tag TAG to the AndroidX Fragment.
 */
package com.svkj.basemvvm.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    public static final String TAG = "BaseFragment";
}
