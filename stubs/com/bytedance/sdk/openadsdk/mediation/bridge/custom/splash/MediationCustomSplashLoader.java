package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

/** Stand-in for the mediation SDK's base of custom splash loaders (see MediationCustomLoader). */
public abstract class MediationCustomSplashLoader extends MediationCustomLoader {
    public abstract void showAd(ViewGroup viewGroup);

    public void callSplashAdShow() {
        report(60009, null);
    }

    public void callSplashAdClicked() {
        report(60004, null);
    }

    public void callSplashAdDismiss() {
        report(60006, null);
    }

    public void callSplashAdSkip() {
        report(60010, null);
    }
}
