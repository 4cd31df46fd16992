/*
 * Drives BdCustomerSplash through MediationHost.run with a bidding type and checks the ordered
 * event strings the host records: a load with no ad, a show with a null ad, and the price taken
 * from the static SplashAd.testEcpmLevel. Each run uses the level set just before it.
 */
package com.fenravan.custom.bqt;

import static org.junit.Assert.assertEquals;

import com.baidu.mobads.sdk.api.SplashAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.ads.MediationHost;

@RunWith(RobolectricTestRunner.class)
public class BdCustomerSplashTest {

    /**
     * Builds a fresh host for each call, so every run's events list starts empty and the
     * index-based checks below see only that run.
     */
    private static MediationHost run(int biddingType) throws Exception {
        MediationHost host = new MediationHost();
        host.run(BdCustomerSplash.class.getName(), biddingType);
        return host;
    }

    @Test
    public void loadAndShowFailWithNoAd() throws Exception {
        // Expected twice, once after each not-ready check, with the same message both times.
        String failed = "60007 {50001=40000, 50002=bd splash 请求or展示失败}";
        assertEquals(Arrays.asList("ready AD_IS_NOT_READY", failed, "ready AD_IS_NOT_READY", failed),
                run(1).events);
        MediationHost host = new MediationHost();
        // Calls showAd directly with a null argument and no load, on a host of its own, so only
        // the event from that call is recorded.
        BdCustomerSplash splash = new BdCustomerSplash();
        splash.caller = host;
        splash.showAd(null);
        assertEquals(Arrays.asList("60007 {50001=40000, 50002=bd splash ad is null when show ad}"), host.events);
    }

    @Test
    public void priceIsTheEcpmLevelAtLeastZeroInClientBiddingOnly() throws Exception {
        // An empty level and "-5" both give 0.0, so the price never goes below zero, while "350"
        // passes through as 350.0.
        SplashAd.testEcpmLevel = "";
        assertEquals(Arrays.asList("60008 {50003=0.0}", "ready AD_IS_READY", "60009 null"),
                run(1).events.subList(1, 4));
        SplashAd.testEcpmLevel = "-5";
        assertEquals("60008 {50003=0.0}", run(1).events.get(1));
        SplashAd.testEcpmLevel = "350";
        assertEquals("60008 {50003=350.0}", run(1).events.get(1));
        SplashAd.testEcpmLevel = "350";
        // The same level under bidding type 2 gives an event with an empty map.
        assertEquals("60008 {}", run(2).events.get(1));
    }
}
