/*
 * Checks BannerAdController through MediationHost. A load with no ad yields one error callback,
 * and BannerAdListener turns each banner event into a caller code.
 */
package app.ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.ads.MediationHost;

@RunWith(RobolectricTestRunner.class)
public class BannerAdControllerTest {

    @Test
    public void noAdReachesTheCallerWithTheSdkCode() throws Exception {
        MediationHost host = new MediationHost();
        // With biddingType 0, the expected events show load's single callback, code 60007, between
        // two AD_IS_NOT_READY lines.
        host.run(BannerAdController.class.getName(), 0);
        assertEquals(Arrays.asList("ready AD_IS_NOT_READY", "60007 {50001=5004, 50002=no ad}",
                "ready AD_IS_NOT_READY"), host.events);
    }

    @Test
    public void listenerForwardsBannerEventsAsCallerCodes() throws Exception {
        MediationHost host = new MediationHost();
        BannerAdController owner = (BannerAdController) host.run(BannerAdController.class.getName(), 0);
        // Drops run's lines so that only the listener's events are compared.
        host.events.clear();
        BannerAdListener listener = new BannerAdListener(owner);
        listener.onADReceive();
        assertSame(owner.bannerView, owner.wrapper.bannerView);
        // The events after onADReceive are expected in host.events only once
        // BannerAdWrapper.instance.caller points at host. The 60008 line carries the wrapper
        // itself as its value.
        BannerAdWrapper.instance.caller = host;
        listener.onADExposure();
        listener.onADClicked();
        listener.onADLeftApplication();
        listener.onADClosed();
        assertEquals(Arrays.asList("60008 {50005=" + owner.wrapper + "}", "60009 null", "60004 null",
                "60012 null", "60006 null"), host.events);
    }
}
