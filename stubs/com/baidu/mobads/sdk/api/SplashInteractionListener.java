package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu ad SDK's splash ad listener. */
public interface SplashInteractionListener {
    void onAdCacheSuccess();

    void onADLoaded();

    void onAdFailed(String reason);

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onLpClosed();

    void onAdExposed();

    void onAdSkip();

    void onAdCacheFailed();
}
