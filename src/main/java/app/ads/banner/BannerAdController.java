/*
 * Bridges the ad SDK's unified banner into the mediation host. The host calls load, which builds
 * the banner view for the slot id in the host's config and starts loading at once. The listener is
 * handed this controller, so events and failures reach the host through its callbacks.
 */
package app.ads.banner;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

/**
 * Custom banner adapter that the mediation host loads by class. load creates the banner view with
 * a BannerAdListener, which reports the banner's events to caller.
 */
public class BannerAdController extends MediationCustomLoader {

    public UnifiedBannerView bannerView;
    public BannerAdWrapper wrapper;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        // The context must be an Activity, since the banner view is built on one; any other
        // context makes this cast throw.
        bannerView = new UnifiedBannerView((Activity) context, config.getADNNetworkSlotId(), new BannerAdListener(this));
        bannerView.loadAD();
    }

    /**
     * Reports the SDK's error code and message to the caller as a load failure.
     */
    public static void handleNoAd(BannerAdController owner, AdError error) {
        owner.callLoadFail(error.getErrorCode(), error.getErrorMsg());
    }
}
