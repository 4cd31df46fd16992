package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Stand-in for the Baidu ad SDK's splash ad (the SDK is not rebuilt). It has no ads: load answers
 * onAdFailed, and show with no ad too, unless a test's own call has set testEcpmLevel, which the
 * next load takes as a loaded ad's ECPM level. The app never sets it.
 */
public class SplashAd {
    public static String testEcpmLevel;

    private final SplashInteractionListener listener;
    private String ecpmLevel;

    /**
     * Only the listener is kept; the SDK uses the code id to pick the ad it requests.
     */
    public SplashAd(Context context, String codeId, RequestParameters parameters, SplashInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Drops the listener, so its dialog callbacks never run here, unlike the SDK.
     */
    public void setDownloadDialogListener(SplashAdDownloadDialogListener listener) {
    }

    public void load() {
        ecpmLevel = testEcpmLevel;
        testEcpmLevel = null;
        if (ecpmLevel == null) {
            listener.onAdFailed("no ad");
        } else {
            listener.onADLoaded();
        }
    }

    public boolean isReady() {
        return ecpmLevel != null;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public void show(ViewGroup container) {
        if (ecpmLevel == null) {
            listener.onAdFailed("no ad");
        } else {
            listener.onAdExposed();
        }
    }

    public void biddingSuccess(LinkedHashMap<String, Object> info, BiddingListener biddingListener) {
        biddingListener.onBiddingResult(false, "no ad", new HashMap<>());
    }

    public void biddingFail(LinkedHashMap<String, Object> info, BiddingListener biddingListener) {
        biddingListener.onBiddingResult(false, "no ad", new HashMap<>());
    }

    public interface SplashAdDownloadDialogListener {
        void onADPermissionShow();

        void onADPermissionClose();

        void onADPrivacyLpShow();

        void onADPrivacyLpClose();

        void onADFunctionLpShow();

        void onADFunctionLpClose();

        void adDownloadWindowShow();

        void adDownloadWindowClose();
    }
}
