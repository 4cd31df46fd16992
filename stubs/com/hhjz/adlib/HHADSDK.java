package com.hhjz.adlib;

import android.content.Context;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

/**
 * Stand-in for the hhjz ad SDK (not rebuilt): it has no ads, so every load answers "no ad" through
 * the listener's error callback.
 */
public class HHADSDK {
    public static void loadInner(Context context, String key, String adId, ADSDKListener listener) {
        listener.error(-1, "no ad: " + key + " " + adId + " (stand-in ad SDK)");
    }
}
