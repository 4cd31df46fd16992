/*
 * Forwards banner SDK callbacks to mediation Caller objects as numeric call codes. A received ad
 * goes to the owning controller's caller, with the banner wrapped in a BannerAdWrapper. Exposure,
 * click, leave-app and close events go through the caller of the static BannerAdWrapper.instance
 * rather than the owner's. A missing ad is passed on to BannerAdController.handleNoAd.
 */
package app.ads.banner;

import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

public class BannerAdListener implements UnifiedBannerADListener {

    public final BannerAdController owner;

    public BannerAdListener(BannerAdController owner) {
        this.owner = owner;
    }

    @Override
    public void onNoAD(AdError error) {
        AdLog.log("onNoAD adError = " + error);
        BannerAdController.handleNoAd(owner, error);
    }

    @Override
    public void onADReceive() {
        AdLog.log("onADReceive");
        if (owner.caller != null) {
            MediationValueSetBuilder valueSetBuilder = MediationValueSetBuilder.create();
            // Only refreshes owner.wrapper when a view exists; with no bannerView the earlier
            // wrapper, possibly null, is sent.
            if (owner.bannerView != null)
                owner.wrapper = new BannerAdWrapper(owner.bannerView);
            valueSetBuilder.add(50005, owner.wrapper);
            owner.caller.call(60008, valueSetBuilder.build(), null);
        }
    }

    @Override
    public void onADExposure() {
        AdLog.log("onADExposure ");
        // Reads the shared static instance, so events reach whichever wrapper it holds, not
        // necessarily this owner's; a null instance or caller drops the event.
        if (BannerAdWrapper.instance != null) {
            Caller caller = BannerAdWrapper.instance.caller;
            if (caller != null) {
                caller.call(60009, null, Void.class);
            }
        }
    }

    @Override
    public void onADClicked() {
        AdLog.log("onADClicked ");
        if (BannerAdWrapper.instance != null) {
            Caller caller = BannerAdWrapper.instance.caller;
            if (caller != null) {
                caller.call(60004, null, Void.class);
            }
        }
    }

    @Override
    public void onADLeftApplication() {
        AdLog.log("onADLeftApplication ");
        if (BannerAdWrapper.instance != null) {
            Caller caller = BannerAdWrapper.instance.caller;
            if (caller != null) {
                caller.call(60012, null, Void.class);
            }
        }
    }

    @Override
    public void onADClosed() {
        AdLog.log("onADClosed ");
        if (BannerAdWrapper.instance != null) {
            Caller caller = BannerAdWrapper.instance.caller;
            if (caller != null) {
                caller.call(60006, null, Void.class);
            }
        }
    }

}
