/*
 * Checks HomeFragment's channel list: channels fetched from a local ListingServer and split into
 * CCTV and other tabs, the isCctv rule, and cached channels shown without any request on a day
 * that is not Monday. The fragment is added to a bare FragmentActivity with commitNow, so its view
 * exists when show returns. After each test the shared ApiClient service and the default time zone
 * are restored, because both are process-wide values that the tests replace.
 */
package com.taltavan.dszbmfgj.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.data.ChannelPrefs;
import app.network.ApiClient;
import app.network.ApiService;
import app.util.CastUtils;

import com.sun.net.httpserver.HttpServer;
import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.bean.Channel;
import com.taltavan.dszbmfgj.databinding.FragmentHomeBinding;
import com.taltavan.dszbmfgj.ui.ChannelDetailActivity;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

import listing.ListingServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Saved when the test instance is created, so reset can undo the zone change made in the
     * Monday test.
     */
    final TimeZone zone = TimeZone.getDefault();

    @After
    public void reset() {
        ApiClient.instance.service = null;
        TimeZone.setDefault(zone);
    }

    /**
     * commitNow adds the fragment synchronously, so its view and binding exist by the time this
     * returns.
     */
    static HomeFragment show(FragmentActivity activity) {
        HomeFragment fragment = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Reads the channel name from the first laid-out child, which is row 0 while the list sits at
     * the top.
     */
    static String firstRowName(HomeFragment fragment) {
        RecyclerView list = ((FragmentHomeBinding) fragment.binding).channelList;
        return ((TextView) list.getChildAt(0).findViewById(R.id.channel_name)).getText().toString();
    }

    @Test
    public void homeListsTheStandInsChannelsInTwoTabsAndOpensTheDetail() throws Exception {
        HttpServer server = ListingServer.start(0);
        System.setProperty("listing.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/tv/");
        ApiClient.instance.service = null;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = show(activity);
        // Polls until the fetched channels arrive, then stops the server. The extra 100 ms of
        // looper time lets posted and delayed UI work finish.
        for (int i = 0; i < 500 && fragment.allChannels.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        FragmentHomeBinding binding = (FragmentHomeBinding) fragment.binding;

        // The twelve channels split into 7 and 5, and all 12 are saved to preferences. The adapter
        // holds the CCTV list object itself, not a copy.
        assertEquals(7, fragment.cctvChannels.size());
        assertEquals(5, fragment.otherChannels.size());
        assertSame(fragment.cctvChannels, fragment.adapter.data);
        assertEquals("CCTV-1 综合", firstRowName(fragment));
        assertNotNull(((ImageView) binding.channelList.getChildAt(0).findViewById(R.id.channel_logo)).getDrawable());
        assertTrue(fragment.indicatorWidth > 0);
        assertEquals(12, ChannelPrefs.getAllChannels(activity).size());

        // Each tab switch swaps which list object the adapter holds. A second of looper time lets
        // delayed work from the switch run.
        binding.tabOther.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(fragment.otherChannels, fragment.adapter.data);
        assertEquals("北京卫视", firstRowName(fragment));
        binding.tabCctv.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(fragment.cctvChannels, fragment.adapter.data);

        // Row 1 of the CCTV tab opens the detail screen with tvId "2".
        binding.channelList.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("tvId"));
    }

    @Test
    public void cctvIsANameWithCctvOrCctvInLowerCaseOrATvidBelow19() {
        HomeFragment fragment = new HomeFragment();
        // Upper-case "CCTV" or lower-case "cctv" in the name counts, but the mixed-case "Cctv"
        // does not. A tvId of 18 counts and 19 does not.
        assertTrue(fragment.isCctv(new Channel("40", "CCTV-9", "1", "1", 0)));
        assertTrue(fragment.isCctv(new Channel("40", "cctv news", "1", "1", 0)));
        assertFalse(fragment.isCctv(new Channel("40", "Cctv", "1", "1", 0)));
        assertTrue(fragment.isCctv(new Channel("18", "Other", "1", "1", 0)));
        assertFalse(fragment.isCctv(new Channel("19", "Other", "1", "1", 0)));
    }

    @Test
    public void cachedChannelsAreShownWithoutARequestExceptOnMonday() {
        // Keeps the first zone, twelve hours behind UTC, unless it is Monday there. In that case
        // it switches to the zone fourteen hours ahead, which is 26 hours later and so falls on
        // Tuesday or Wednesday. One of the two zones is therefore never Monday.
        for (String id : new String[]{"Etc/GMT+12", "Etc/GMT-14"}) {
            TimeZone.setDefault(TimeZone.getTimeZone(id));
            if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) break;
        }
        Context context = RuntimeEnvironment.getApplication();
        // Stores two channels as JSON under the preference file and key the fragment reads. CCTV-9
        // is CCTV by its name, while "Local" with tvId 40 is not.
        context.getSharedPreferences("JUZHEN_Account_DATA", 0).edit().putString("allChannel", CastUtils.toJson(Arrays.asList(
                new Channel("9", "CCTV-9", "1", "1", R.drawable.channel_9), new Channel("40", "Local", "2", "1", R.drawable.channel_40)))).commit();
        // Uses a proxy service that throws on any method, so any request made during the test
        // fails it.
        ApiClient.instance.service = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, (proxy, method, args) -> {
                    throw new AssertionError("no request expected: " + method.getName());
                });
        HomeFragment fragment = show(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        // Runs posted work so the cached lists reach the adapter.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("CCTV-9", fragment.cctvChannels.get(0).getName());
        assertEquals("Local", fragment.otherChannels.get(0).getName());
        assertEquals("CCTV-9", firstRowName(fragment));

        // the view is recreated (detached and attached again): each channel is listed once
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(1, fragment.cctvChannels.size());
        assertEquals(1, fragment.otherChannels.size());
    }
}
