/*
 * Checks that AdLoader.loadAd reports a load of type 8 through ADSDKListener.error, with code -1
 * and a message naming the type and label.
 */
package app.channel.data;

import static org.junit.Assert.assertEquals;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    @Test
    public void detailInterstitialEndsInError() {
        List<String> calls = new ArrayList<>();
        AdLoader.getInstance().loadAd(RuntimeEnvironment.getApplication(), 8, "节目单插屏", new ADSDKListener() {
            public void error(int errcode, String msg) { calls.add("error " + errcode + " " + msg); }
            public void success() { calls.add("success"); }
            public void show() { calls.add("show"); }
            public void skip() { calls.add("skip"); }
        });
        // Asserted right after loadAd returns, so the error is delivered synchronously, with no
        // success, show or skip call.
        assertEquals("[error -1 no ad: cp8 节目单插屏 (stand-in ad SDK)]", calls.toString());
        // a caller may pass no listener
        AdLoader.getInstance().loadAd(RuntimeEnvironment.getApplication(), 8, "节目单插屏", null);
    }
}
