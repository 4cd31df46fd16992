package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle ad SDK's entry point (the SDK is not rebuilt). */
public class TTAdSdk {
    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
