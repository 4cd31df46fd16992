package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Pangle ad SDK's ad manager. Its ad loader has no ads: a load answers "no ad"
 * (code 20001) through onError, unless a test's own call has set TTFullScreenVideoAd.testAd.
 */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        // Answers at once, ignoring the slot; the SDK loads asynchronously.
        return (adSlot, listener) -> {
            TTFullScreenVideoAd ad = TTFullScreenVideoAd.testAd;
            TTFullScreenVideoAd.testAd = null;
            if (ad == null) {
                listener.onError(20001, "no ad");
            } else {
                listener.onFullScreenVideoAdLoad(ad);
            }
        };
    }
}
