/*
 * Loads a full-screen video ad through TTAdNative on the UI thread and shows it on an Activity as
 * a mediation custom interstitial. Each load creates a new AdLoadListener, and its
 * onFullScreenVideoAdLoad stores the ad in mAd through handleAd and reports success, with a price
 * under client bidding. isReadyCondition checks mAd. showAd shows the ad and then clears mAd, so
 * each loaded ad is shown once. AdLifeListener forwards show, click and close to the base class,
 * and DownloadStatusListener only logs download progress.
 */
package com.fenravan.custom.csj;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.fenravan.custom.util.ThreadUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class CsjCustomerInterstitialForSplash extends MediationCustomInterstitialLoader {
    /**
     * Replaced on every load and holds the loaded ad; it stays null until the UI-thread task in
     * load has run.
     */
    private AdLoadListener mAdLoadListener;
    private TTAdNative mTTAdNative;

    /**
     * Only feeds the log line in onFullScreenVideoAdLoad; for example, 1 gives the Playable label,
     * and a value such as 7 falls to the unknown-type label.
     */
    private String getAdType(int type) {
        String adType;
        switch (type) {
            case 0:
                adType = "普通全屏视频，type=" + type;
                break;
            case 1:
                adType = "Playable全屏视频，type=" + type;
                break;
            case 2:
                adType = "纯Playable，type=" + type;
                break;
            case 3:
                adType = "直播流，type=" + type;
                break;
            default:
                adType = "未知类型+type=" + type;
                break;
        }

        return adType;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        // The request is posted to the UI thread, so load returns before the ad is requested.
        ThreadUtils.runOnUIThread(() -> {
            Log.i("ADSDK", "load csj customer inter for splash ,adId=" + config.getADNNetworkSlotId());

            mTTAdNative = TTAdSdk.getAdManager().createAdNative(context.getApplicationContext());
            // The slot is built from the config's slot id alone, with the plain LOAD type.
            AdSlot adapterSlot = new AdSlot.Builder()
                    .setCodeId(config.getADNNetworkSlotId())
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .build();
            // context must be an Activity or this cast throws. The ad is later shown on the
            // Activity passed to showAd.
            mAdLoadListener = new AdLoadListener((Activity) context);
            // Both the load result and the cache callbacks go to the listener stored above.
            mTTAdNative.loadFullScreenVideoAd(adapterSlot, mAdLoadListener);
        });
    }

    @Override
    public void showAd(Activity activity) {
        // If load has never run this does nothing, whereas an existing listener with no ad reports
        // a load failure.
        if (mAdLoadListener != null) {
            mAdLoadListener.showAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
        }
    }

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    public boolean isServerBidding() {
        return getBiddingType() == 2;
    }

    /**
     * Returns {@link MediationConstant.AdIsReadyStatus#AD_IS_READY} if the ad is ready to show,
     * otherwise {@link MediationConstant.AdIsReadyStatus#AD_IS_NOT_READY}; waits at most 500 ms.
     *
     * @return AdIsReadyStatus
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Ready here means that a loaded ad is held and not yet shown. A timeout, an exception
        // or a null result gives AD_IS_NOT_READY, and the caller blocks for up to 500 ms.
        Future<MediationConstant.AdIsReadyStatus> future = ThreadUtils.runOnThreadPool(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() throws Exception {
                // mAd is read from a pool thread, while the UI thread writes it in handleAd and
                // clears it in showAd.
                if (mAdLoadListener != null && mAdLoadListener.mAd != null) {
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                }
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        });
        try {
            MediationConstant.AdIsReadyStatus adIsReadyStatus =
                    future.get(500, TimeUnit.MILLISECONDS);
            if (adIsReadyStatus != null) {
                return adIsReadyStatus;
            } else {
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /**
     * Forwards bar clicks, shows and closes to the mediation base class; video completion and
     * skips are only logged.
     */
    public class AdLifeListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

        private final WeakReference<Context> mContextRef;


        public AdLifeListener(Context context) {
            this.mContextRef = new WeakReference<>(context);
        }

        @Override
        public void onAdVideoBarClick() {
            Log.d("ADSDK", "Callback --> FullVideoAd bar click");
            // A click on the video bar counts as an interstitial click.
            callInterstitialAdClick();
        }

        @Override
        public void onAdShow() {
            Log.d("ADSDK", "Callback --> FullVideoAd show");
            callInterstitialShow();
        }

        @Override
        public void onAdClose() {
            Log.d("ADSDK", "Callback --> FullVideoAd close");
            callInterstitialClosed();
        }

        @Override
        public void onVideoComplete() {
            Log.d("ADSDK", "Callback --> FullVideoAd complete");
        }

        @Override
        public void onSkippedVideo() {
            Log.d("ADSDK", "Callback --> FullVideoAd skipped");
        }
    }

    public class AdLoadListener implements TTAdNative.FullScreenVideoAdListener {
        /**
         * The Activity from load, held weakly; if it has been collected, get() returns null and
         * AdLifeListener receives null.
         */
        private final WeakReference<Activity> mActivity;

        /**
         * Set by handleAd and cleared by showAd, so a non-null value means an ad is loaded and not
         * yet shown.
         */
        private TTFullScreenVideoAd mAd;


        public AdLoadListener(Activity activity) {
            this.mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onError(int code, String message) {
            Log.e("ADSDK", "Callback --> onError: " + code + ", " + message);
            // The SDK's code and message are passed to mediation unchanged.
            callLoadFail(code, message);
        }

        /**
         * Stores a freshly loaded ad and reports success. If an ad is already held, the new one is
         * refused with failure 40000 and the held ad is kept. The price comes from the show ECPM:
         * a null info gives "0", and then 0.0. "12.5" gives 12.5, and an empty string gives 0.
         */
        public void handleAd(TTFullScreenVideoAd ad) {
            if (mAd != null) {
                callLoadFail(40000, "ad is null");
                return;
            }
            mAd = ad;
            // The interaction and download listeners are attached before success is reported, so
            // events from the ad can reach mediation.
            mAd.setFullScreenVideoAdInteractionListener(new AdLifeListener(mActivity.get()));
            mAd.setDownloadListener(new DownloadStatusListener());

            MediationAdEcpmInfo showEcpm = mAd.getMediationManager().getShowEcpm();
            String ecpmStr = showEcpm == null ? "0" : showEcpm.getEcpm();

            double price = TextUtils.isEmpty(ecpmStr) ? 0 : Double.parseDouble(ecpmStr);
            if (isClientBidding()) {
                // Only client bidding passes the parsed price; otherwise success is reported
                // without one.
                callLoadSuccess(price);
            } else {
                callLoadSuccess();
            }
        }

        @Override
        public void onFullScreenVideoCached() {
        }

        @Override
        public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            // Caching is only logged; success is reported earlier, on load, so the video may not
            // be cached yet when mediation hears of it.
            Log.e("ADSDK", "Callback --> onFullScreenVideoCached");
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            Log.e("ADSDK", "Callback --> onFullScreenVideoAdLoad 广告类型" + getAdType(ad.getFullVideoAdType()));
            this.handleAd(ad);
        }

        public void showAd(Activity activity, TTAdConstant.RitScenes scenes, String customScenesId) {
            // Showing before an ad is loaded, or a second time after a show, is reported as a load
            // failure.
            if (mAd == null) {
                callLoadFail(40000, "展示失败");
                return;
            }
            mAd.showFullScreenVideoAd(activity);
            // Clearing the ad after showing makes isReadyCondition report not ready and makes a
            // repeated show fail.
            mAd = null;
        }
    }

    public class DownloadStatusListener implements TTAppDownloadListener {

        /**
         * The private constructor leaves creation to the enclosing loader, as in handleAd.
         */
        private DownloadStatusListener() {
        }

        @Override
        public void onIdle() {
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            // Download events are only logged under the "DML" tag and are not passed to mediation.
            Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
        }
    }
}
