/*
 * Runs CsjCustomerInterstitialForSplash through MediationHost and checks the recorded events for a
 * load that finds no ad, a show that fails, and the price read from the loaded ad's ecpm string.
 * It also checks that showAd passes its own activity to the ad. TTFullScreenVideoAd.testAd is a
 * static the tests set before a run, and the loader ends up holding that very instance, as the
 * assertSame in the last test shows.
 */
package com.fenravan.custom.csj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.ads.MediationHost;

@RunWith(RobolectricTestRunner.class)
public class CsjCustomerInterstitialForSplashTest {

    private static MediationHost run(int biddingType) throws Exception {
        MediationHost host = new MediationHost();
        host.run(CsjCustomerInterstitialForSplash.class.getName(), biddingType);
        return host;
    }

    @Test
    public void notReadyBeforeLoadThenLoadAndShowFail() throws Exception {
        // Each not-ready check is followed by a failure event. The first carries 20001 with "no
        // ad" and the second 40000 with a fixed message, so load and show fail on separate paths.
        assertEquals(Arrays.asList("ready AD_IS_NOT_READY", "60007 {50001=20001, 50002=no ad}",
                "ready AD_IS_NOT_READY", "60007 {50001=40000, 50002=展示失败}"), run(1).events);
    }

    @Test
    public void priceIsTheShownEcpmInClientBiddingOnly() throws Exception {
        // A null or empty ecpm string gives 0.0, and "12.5" gives 12.5 under bidding type 1. Under
        // type 2 the same ad gives an event with an empty map.
        TTFullScreenVideoAd.testAd = new TTFullScreenVideoAd(null);
        assertEquals(Arrays.asList("60008 {50003=0.0}", "ready AD_IS_READY", "60009 null"),
                run(1).events.subList(1, 4));
        TTFullScreenVideoAd.testAd = new TTFullScreenVideoAd("");
        assertEquals("60008 {50003=0.0}", run(1).events.get(1));
        TTFullScreenVideoAd.testAd = new TTFullScreenVideoAd("12.5");
        assertEquals("60008 {50003=12.5}", run(1).events.get(1));
        TTFullScreenVideoAd.testAd = new TTFullScreenVideoAd("12.5");
        assertEquals("60008 {}", run(2).events.get(1));
    }

    @Test
    public void theAdIsShownOnTheActivityGivenToShowAd() throws Exception {
        TTFullScreenVideoAd ad = TTFullScreenVideoAd.testAd = new TTFullScreenVideoAd(null);
        CsjCustomerInterstitialForSplash loader = new CsjCustomerInterstitialForSplash();
        loader.caller = new MediationHost();
        // Loads on one activity and then shows on a second one, so the final assertSame proves
        // that showAd uses its argument rather than the activity given to load.
        loader.load(Robolectric.buildActivity(Activity.class).setup().get(), new AdSlot.Builder().setCodeId("slot").build(),
                new MediationCustomServiceConfig("slot"));
        // Runs any work that load posted to the main thread, so the ad is held before showAd is
        // called.
        shadowOf(Looper.getMainLooper()).idle();
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        loader.showAd(current);
        assertSame(current, ad.shownOn);
    }
}
