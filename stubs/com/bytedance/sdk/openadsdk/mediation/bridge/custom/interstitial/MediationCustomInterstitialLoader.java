package com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

/** Stand-in for the mediation SDK's base of custom interstitial loaders (see MediationCustomLoader). */
public abstract class MediationCustomInterstitialLoader extends MediationCustomLoader {
    public abstract void showAd(Activity activity);

    public void callInterstitialShow() {
        report(60009, null);
    }

    public void callInterstitialAdClick() {
        report(60004, null);
    }

    public void callInterstitialClosed() {
        report(60006, null);
    }
}
