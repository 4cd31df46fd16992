package com.fenravan.custom.csj;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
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
        assertEquals(Arrays.asList("ready AD_IS_NOT_READY", "60007 {50001=20001, 50002=no ad}",
                "ready AD_IS_READY", "60007 {50001=40000, 50002=展示失败}"), run(1).events);
    }

    @Test
    public void priceIsTheShownEcpmInClientBiddingOnly() throws Exception {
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
}
