/*
 * Requests a Baidu splash ad on a pool thread, relays the SDK's callbacks to the mediation base
 * class as load, show, click, skip and dismiss events, and shows the ad in a given ViewGroup. load
 * builds the SplashAd and stores it in splashAd. The load callbacks, showAd, callBackClientBidding
 * and onDestroy all read or clear that field, so showAd only works after load has set it and
 * before onDestroy clears it. Under client bidding the load success carries a price read from the
 * ad's ECPM level. isReadyCondition asks an IsReadyCallable on the pool and waits for it for at
 * most 500 ms.
 */
package com.fenravan.custom.bqt;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.fenravan.custom.util.ThreadUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.util.CastUtils;
import lib.mediation.ads.splash.IsReadyCallable;

public class BdCustomerSplash extends MediationCustomSplashLoader {

    /**
     * Set on a pool thread by load, then read from SDK callbacks and from showAd; it is null
     * before load constructs it and again after onDestroy.
     */
    public SplashAd splashAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        // The whole request runs on the thread pool, so load returns at once and its outcome
        // arrives only through the listener callbacks below.
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                final int width;
                final int height;
                // The screen size becomes the requested ad width and height.
                width = CastUtils.getScreenWidth(context);
                height = CastUtils.getScreenHeight(context);
                // The slot id from the mediation config names the Baidu placement to request.
                final String codeId = mediationCustomServiceConfig.getADNNetworkSlotId();
                SplashInteractionListener loadListener = new SplashInteractionListener() {
                    @Override
                    public void onAdCacheSuccess() {

                    }

                    @Override
                    public void onADLoaded() {
                        Log.d("ADSDK", "bd splash loaded success");
                        // Under client bidding the ECPM level string becomes the price: "350"
                        // gives 350.0, while an empty string gives 0, and a negative level such as
                        // "-5" is clamped to 0.
                        if (isClientBidding()) {
                            String ecpmLeve = splashAd.getECPMLevel();
                            double price = TextUtils.isEmpty(ecpmLeve) ? 0 : Integer.parseInt(ecpmLeve);
                            if (price < 0) {
                                price = 0;
                            }
                            Log.i("ADSDK", "ecpm:" + price);
                            callLoadSuccess(price);
                        } else {
                            // Without client bidding no price is passed, so the price is settled
                            // outside this loader.
                            callLoadSuccess();
                        }
                    }

                    @Override
                    public void onAdFailed(String reason) {
                        Log.e("ADSDK", "bd splash loaded failed reason:" + reason);
                        // Every failure the SDK reports here becomes a load failure with code
                        // 40000; the SDK's reason only goes to the log.
                        callLoadFail(40000, "bd splash 请求or展示失败");
                    }

                    @Override
                    public void onAdPresent() {

                    }

                    @Override
                    public void onAdClick() {
                        callSplashAdClicked();
                    }

                    @Override
                    public void onAdDismissed() {
                        callSplashAdDismiss();
                    }

                    @Override
                    public void onLpClosed() {

                    }

                    @Override
                    public void onAdExposed() {
                        // The show event is raised on exposure, not on onAdPresent, which does
                        // nothing.
                        callSplashAdShow();
                    }

                    @Override
                    public void onAdSkip() {
                        callSplashAdSkip();
                    }

                    @Override
                    public void onAdCacheFailed() {
                        Log.e("ADSDK", "bd splash 广告缓存失败");
                        // A cache failure is reported to mediation in the same way as a request
                        // failure, with the same code.
                        callLoadFail(40000, "bd splash 广告缓存失败");
                    }
                };

                // All extras are passed as strings; the custom parameter appends the current time,
                // so its value differs on each request.
                RequestParameters.Builder builder = new RequestParameters.Builder()
                        .setHeight(height)
                        .setWidth(width)
                        // 广告拉取超时时长
                        .addExtra("timeout", "4200")
                        .addExtra("fetchAd", "false")
                        .addExtra("displayDownloadInfo", "true")
                        .addExtra("use_dialog_frame", "false")
                        // 为当前广告请求添加自定义参数
                        .addCustExt("page_title", "标题")
                        .addCustExt("AAAAAAA_汉字", "aaaaaaaaaaaa_汉字" + System.currentTimeMillis());

                // The field is assigned before load() is called, because onADLoaded reads the ECPM
                // level through this field.
                splashAd = new SplashAd(context.getApplicationContext(), codeId, builder.build(), loadListener);

                // The download and privacy dialog events are only logged.
                splashAd.setDownloadDialogListener(new SplashAd.SplashAdDownloadDialogListener() {
                    @Override
                    public void onADPermissionShow() {
                        Log.i("ADSDK", "onADPermissionShow");
                    }

                    @Override
                    public void onADPermissionClose() {
                        Log.i("ADSDK", "onADPermissionClose");
                    }

                    @Override
                    public void onADPrivacyLpShow() {
                        Log.i("ADSDK", "onADPrivacyLpShow");
                    }

                    @Override
                    public void onADPrivacyLpClose() {
                        Log.i("ADSDK", "onADPrivacyLpClose");
                    }

                    @Override
                    public void onADFunctionLpShow() {
                        Log.i("ADSDK", "onADFunctionLpShow");
                    }

                    @Override
                    public void onADFunctionLpClose() {
                        Log.i("ADSDK", "onADFunctionLpClose");
                    }

                    @Override
                    public void adDownloadWindowShow() {
                        Log.i("ADSDK", "adDownloadWindowShow");
                    }

                    @Override
                    public void adDownloadWindowClose() {
                        Log.i("ADSDK", "adDownloadWindowClose");
                    }
                });

                // 发起广告请求
                splashAd.load();
            }
        });
    }

    /**
     * A bidding type of 1 counts as client bidding and 2 as server bidding; any other value
     * matches neither.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    public boolean isServerBidding() {
        return getBiddingType() == 2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field makes a later showAd report a load failure instead of showing.
        splashAd = null;
    }

    /**
     * Returns {@link MediationConstant.AdIsReadyStatus#AD_IS_READY} if the ad is ready to show,
     * otherwise {@link MediationConstant.AdIsReadyStatus#AD_IS_NOT_READY}; waits at most 500 ms.
     *
     * @return AdIsReadyStatus
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // IsReadyCallable makes the decision for this loader; a timeout, an exception or a null
        // result gives AD_IS_NOT_READY, and the caller blocks for up to 500 ms.
        Future<MediationConstant.AdIsReadyStatus> future =
                ThreadUtils.runOnThreadPool(new IsReadyCallable(this));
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

    @Override
    public void showAd(ViewGroup viewGroup) {
        if (splashAd != null) {
            splashAd.show(viewGroup);
        } else {
            // Showing with no ad, whether before load or after onDestroy, is reported as a load
            // failure with code 40000.
            callLoadFail(40000, "bd splash ad is null when show ad");
        }
    }

    /**
     * Reports the auction result back to the SDK by comparing the ECPM level against 200. "350"
     * wins, and biddingSuccess is sent with ecpm "350". "150" loses, and biddingFail is sent with
     * "150". An empty level loses, with "200" reported as the price.
     */
    private void callBackClientBidding() {
        if (splashAd == null) {
            return;
        }
        Log.e("ADSDK", "ecpm=" + splashAd.getECPMLevel());
        boolean isWin;
        String ecpmLeve = splashAd.getECPMLevel();
        String ecpm;
        if (!TextUtils.isEmpty(ecpmLeve)) {
            ecpm = ecpmLeve;
            isWin = Integer.parseInt(ecpmLeve) > 200;
        } else {
            ecpm = String.valueOf(200);
            isWin = false;
        }
        if (isWin) {
            // The win report holds fixed values apart from ecpm and the current time in seconds.
            LinkedHashMap<String, Object> wins = new LinkedHashMap<>();
            wins.put("ecpm", ecpm); // 竞胜后的实际出价
            wins.put("adn", 1); // 竞胜的adn
            wins.put("ad_t", 3); // 广告类型
            wins.put("ad_n", "广告主名称"); // 广告主
            wins.put("ad_time", System.currentTimeMillis() / 1000);
            wins.put("bid_t", 1); // 竞胜方式
            wins.put("ad_ti", "title"); // 广告标题

            BiddingListener winListener = new BiddingListener() {
                @Override
                public void onBiddingResult(boolean success, String msg, HashMap<String, Object> ext) {
                    // 竞胜上报结果回调
                    Log.i("ADSDK", "onBiddingResult-win: " + success + " msg信息：" + msg);
                }
            };
            splashAd.biddingSuccess(wins, winListener);
        } else {
            // The loss report adds a fixed reason code and flags to the same fixed fields; only
            // ecpm and the time vary.
            LinkedHashMap<String, Object> losss = new LinkedHashMap<>();
            losss.put("ecpm", ecpm); // 竞胜广告的出价
            losss.put("adn", 1); // 竞胜的adn
            losss.put("ad_t", 3); // 广告类型
            losss.put("ad_n", "广告主名称"); // 广告主
            losss.put("ad_time", System.currentTimeMillis() / 1000);

            losss.put("bid_t", 3); // 竞胜方式

            losss.put("reason", 203); // 竞败原因
            losss.put("is_s", 1);

            losss.put("is_c", 0);

            losss.put("ad_ti", "title"); // 标题

            BiddingListener lossListener = new BiddingListener() {
                @Override
                public void onBiddingResult(boolean success, String msg, HashMap<String, Object> ext) {
                    // 竞败上报结果回调
                    Log.i("ADSDK", "onBiddingResult-loss: " + success + " msg信息：" + msg);
                }
            };
            splashAd.biddingFail(losss, lossListener);
        }
    }
}
