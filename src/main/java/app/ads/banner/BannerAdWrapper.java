/*
 * Every construction overwrites the static instance, so only the newest wrapper stays reachable
 * through it; bannerView is fixed, while caller may be set later.
 */
package app.ads.banner;

import com.bykv.vk.openvk.api.proto.Caller;
import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * The received banner as the adapter hands it to the mediation host: the banner view, and the
 * caller that the host sets for the banner's exposure, click, leave and close. The latest one is
 * instance.
 */
public class BannerAdWrapper {
    public static BannerAdWrapper instance;

    public final UnifiedBannerView bannerView;
    public Caller caller;

    public BannerAdWrapper(UnifiedBannerView bannerView) {
        this.bannerView = bannerView;
        instance = this;
    }
}
