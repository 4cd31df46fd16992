package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

/** Stand-in for the Tencent ad SDK's banner listener. */
public interface UnifiedBannerADListener {
    void onNoAD(AdError error);

    void onADReceive();

    void onADExposure();

    void onADClicked();

    void onADLeftApplication();

    void onADClosed();
}
