package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

/**
 * Stand-in for the Pangle ad SDK's full-screen video ad. The stand-in SDK never makes one: only a
 * test makes one, with the ECPM it needs (null for none), and sets testAd so that the next load
 * delivers it. The app never sets testAd.
 */
public class TTFullScreenVideoAd {
    public static TTFullScreenVideoAd testAd;
    /** The activity that the ad was last shown on. */
    public Activity shownOn;

    private final String ecpm;
    private FullScreenVideoAdInteractionListener listener;

    public TTFullScreenVideoAd(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Drops the listener; the SDK reports download progress to it.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public MediationFullScreenManager getMediationManager() {
        return new MediationFullScreenManager(ecpm == null ? null : new MediationAdEcpmInfo(ecpm));
    }

    public int getFullVideoAdType() {
        return 0;
    }

    /**
     * Only onAdShow runs here; the SDK plays the video and later reports close.
     */
    public void showFullScreenVideoAd(Activity activity) {
        shownOn = activity;
        listener.onAdShow();
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
