/*
 * Drives a custom ad loader from a Robolectric test by implementing Caller itself. Each loader
 * callback arrives through call, which records it in events, and run waits by polling that list
 * while idling the main looper. Tests assert on events, which also holds the two ready lines that
 * run adds itself.
 */
package app.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bykv.vk.openvk.api.proto.Caller;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import org.robolectric.Robolectric;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The mediation host's part, which the ad SDK plays in the app (the README's example): it creates
 * a custom loader by class, asks isReadyCondition, loads, asks again, shows the ad, and prints each
 * callback that comes back. events keeps the printed lines.
 */
public class MediationHost implements Caller {
    /**
     * A CopyOnWriteArrayList, so callbacks added from other threads while run polls the size need
     * no locking.
     */
    public final List<String> events = new CopyOnWriteArrayList<>();

    @Override
    public <T> T call(int code, ValueSet values, Class<T> type) {
        print(code + " " + values);
        return null;
    }

    private void print(String event) {
        System.out.println("mediation host: " + event);
        events.add(event);
    }

    public MediationCustomLoader run(String loaderClass, int biddingType) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The loader class needs an accessible no-argument constructor. caller and biddingType are
        // set before any loader method runs, so load's callbacks reach this host.
        MediationCustomLoader loader = (MediationCustomLoader) Class.forName(loaderClass).getDeclaredConstructor().newInstance();
        loader.caller = this;
        loader.biddingType = biddingType;
        print("ready " + loader.isReadyCondition());
        // Counted after the first ready line, so the loop waits only for a callback caused by
        // load.
        int before = events.size();
        loader.load(activity, new AdSlot.Builder().setCodeId("slot").build(), new MediationCustomServiceConfig("slot"));
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, about 5 s in all. The
        // loop stops at the first new event, and on timeout run goes on without failing.
        for (int i = 0; i < 500 && events.size() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        print("ready " + loader.isReadyCondition());
        // Only interstitial and splash loaders get a showAd call. Any other loader ends after the
        // second ready line.
        if (loader instanceof MediationCustomInterstitialLoader) {
            ((MediationCustomInterstitialLoader) loader).showAd(activity);
        } else if (loader instanceof MediationCustomSplashLoader) {
            ((MediationCustomSplashLoader) loader).showAd(activity.findViewById(android.R.id.content));
        }
        return loader;
    }
}
