/*
 * Tests the device list screen, which is fed a "list" extra of names, by reading row views from
 * its RecyclerView after the main looper has bound them. Tapping a row toggles its cast label and
 * posts a TextBean with that device's name, which the test collects through EventBus. An empty
 * list shows an empty view, and the two tabs swap text colour and underline visibility.
 */
package com.taltavan.dszbmfgj.ui.mircast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.taltavan.dszbmfgj.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import app.selvirel.cast.model.TextBean;

@RunWith(RobolectricTestRunner.class)
public class DeviceListActivityTest {
    /**
     * The value of every TextBean posted while a test runs, in order.
     */
    private final ArrayList<String> posted = new ArrayList<>();

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onText(TextBean bean) {
        posted.add(bean.value);
    }

    /**
     * The names are wrapped in an ArrayList, which is Serializable, so the list can travel as the
     * "list" extra. The idle lets the RecyclerView lay out and bind its rows.
     */
    private static DeviceListActivity open(String... names) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceListActivity.class)
                .putExtra("list", new ArrayList<>(Arrays.asList(names)));
        DeviceListActivity screen = Robolectric.buildActivity(DeviceListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static String rowText(DeviceListActivity screen, int row, int id) {
        return ((TextView) screen.recyclerView.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void theListShowsTheNamesAndATapMarksThenClearsADevice() {
        DeviceListActivity screen = open("Living room TV", "Bedroom TV");
        assertEquals("Living room TV", rowText(screen, 0, R.id.tv_name));
        assertEquals("Bedroom TV", rowText(screen, 1, R.id.tv_name));

        // The first tap marks row 1 with the disconnect label while row 0 keeps the cast label,
        // and the second tap restores it. Both taps post the same name, so a tap sends the name
        // whether it selects or clears the device.
        screen.recyclerView.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("断开", rowText(screen, 1, R.id.tv_cast));
        assertEquals("投屏", rowText(screen, 0, R.id.tv_cast));

        screen.recyclerView.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("投屏", rowText(screen, 1, R.id.tv_cast));
        assertEquals(Arrays.asList("Bedroom TV", "Bedroom TV"), posted);
    }

    @Test
    public void anEmptyListShowsNoDataAndTheTabsSwitchStyles() {
        DeviceListActivity screen = open();
        // With no names the RecyclerView holds a single child, the empty view's parent, rather
        // than a device row.
        assertEquals(1, screen.recyclerView.getChildCount());
        assertEquals("暂无数据", ((TextView) screen.emptyView).getText().toString());
        assertEquals(screen.emptyView.getParent(), screen.recyclerView.getChildAt(0));

        screen.tv_recentlyDevice.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tapped tab turns white with its underline visible, and the other turns grey with its
        // line gone.
        int white = screen.getColor(R.color.white);
        int grey = screen.getColor(R.color.c5D5D5D);
        assertEquals(white, screen.tv_recentlyDevice.getCurrentTextColor());
        assertEquals(grey, screen.tv_nearbyDevice.getCurrentTextColor());
        assertEquals(View.VISIBLE, screen.img_recentlyLine.getVisibility());
        assertEquals(View.GONE, screen.img_nearbyLine.getVisibility());

        screen.tv_nearbyDevice.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(white, screen.tv_nearbyDevice.getCurrentTextColor());
        assertEquals(View.GONE, screen.img_recentlyLine.getVisibility());
    }
}
