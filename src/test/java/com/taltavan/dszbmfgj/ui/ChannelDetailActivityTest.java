/*
 * Opens ChannelDetailActivity against a local ListingServer and checks the week view. It covers
 * seven dates with today selected, the date strip and pager kept in step, today's on-air row, and
 * booking a programme into the Room database. It also covers an empty page for an unknown channel
 * and a second visit served from the database after the server is stopped. Each test starts its
 * own server and clears ApiClient.instance.service, so no service from an earlier test is reused.
 * Pages and lists fill asynchronously, so checks go through await.
 */
package com.taltavan.dszbmfgj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.channel.db.ChannelProgramDao;
import app.network.ApiClient;

import com.sun.net.httpserver.HttpServer;
import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.adapter.ChannelProgramAdapter;
import com.taltavan.dszbmfgj.dao.ChannelProgramDB;
import com.taltavan.dszbmfgj.databinding.ActivityChannelDetailBinding;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import listing.ListingServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelDetailActivityTest {

    HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = ListingServer.start(0);
        System.setProperty("listing.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/tv/");
        ApiClient.instance.service = null;
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Unlike a plain idle, idleFor advances the main looper's clock by 10 ms a round, so delayed
     * posts also run. It gives up after 500 rounds, about 5 s.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Passes the channel id as the "tvId" extra and runs the activity through create, start and
     * resume.
     */
    static ChannelDetailActivity open(String tvId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelDetailActivity.class).putExtra("tvId", tvId);
        return Robolectric.buildActivity(ChannelDetailActivity.class, intent).setup().get();
    }

    /**
     * The pager's first child is its inner RecyclerView. A page exists only once its holder is
     * bound, so this returns null for a page not yet created or laid out.
     */
    static RecyclerView page(ChannelDetailActivity activity, int position) {
        RecyclerView pages = (RecyclerView) ((ActivityChannelDetailBinding) activity.binding).channelViewPager.getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(position);
        return holder == null ? null : (RecyclerView) holder.itemView;
    }

    /**
     * Returns null until the page exists and its list has an adapter. The unknown-channel check
     * relies on a page that never gets one.
     */
    static ChannelProgramAdapter programme(ChannelDetailActivity activity, int position) {
        RecyclerView page = page(activity, position);
        return page == null ? null : (ChannelProgramAdapter) page.getAdapter();
    }

    @Test
    public void weekOfProgrammesCachedAndBooked() throws Exception {
        // Both strings use the device's default locale and current time, in the same formats as
        // the strip's dates and the rows' start times.
        String today = new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date());
        String now = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
        ChannelDetailActivity activity = open("1");
        ActivityChannelDetailBinding binding = (ActivityChannelDetailBinding) activity.binding;
        // Today's index within the seven dates need not be 0, so it is found by value.
        int todayIndex = activity.channelDetailDateAdapter.dates.indexOf(today);
        assertEquals(7, activity.channelDetailDateAdapter.getItemCount());
        assertEquals(todayIndex, activity.channelDetailDateAdapter.selectedPosition);
        await(() -> programme(activity, todayIndex) != null);
        assertEquals(todayIndex, binding.channelViewPager.getCurrentItem());
        ChannelProgramAdapter rows = programme(activity, todayIndex);
        assertEquals(5, rows.getItemCount());
        // The on-air row is the last of the five whose start time is at or before now, compared as
        // HH:mm strings. It stays -1 if every start is later, for example at 07:00 when the first
        // programme starts at 08:00.
        int onAir = -1;
        for (int i = 0; i < 5; i++)
            if (rows.list.get(i).starttime.compareTo(now) <= 0) onAir = i;
        assertEquals(onAir, rows.index);

        // another date tapped, then a swipe back: strip and pages move together
        int other = (todayIndex + 3) % 7;
        binding.channelRecyclerView.findViewHolderForAdapterPosition(other).itemView.performClick();
        await(() -> binding.channelViewPager.getCurrentItem() == other && programme(activity, other) != null);
        assertEquals(other, activity.channelDetailDateAdapter.selectedPosition);
        // Moving the pager without animation must move the strip's selection back as well.
        binding.channelViewPager.setCurrentItem(todayIndex, false);
        await(() -> activity.channelDetailDateAdapter.selectedPosition == todayIndex);

        // book the first programme of today, once the day is cached
        ChannelProgramDao dao = Room.databaseBuilder(activity, ChannelProgramDB.class, "channel_program_record.db")
                .allowMainThreadQueries().build().programDao();
        // Booking waits until all five of today's rows are stored, so the click updates a stored
        // row.
        await(() -> dao.findByTvidAndDate("1", today).size() == 5);
        // Switching dates may have rebound today's page, so the page and its first holder are
        // looked up again once bound.
        await(() -> programme(activity, todayIndex) != null
                && page(activity, todayIndex).findViewHolderForAdapterPosition(0) != null);
        RecyclerView todayPage = page(activity, todayIndex);
        RecyclerView.ViewHolder first = todayPage.findViewHolderForAdapterPosition(0);
        first.itemView.findViewById(R.id.programRemind).performClick();
        // Runs the work the click posted, so the row rebinds with the booked label.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.detail_reminded),
                ((TextView) todayPage.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.programRemind)).getText());
        // The write is asynchronous, and the single reminded row must carry today's date.
        await(() -> dao.findReminded().size() == 1);
        assertEquals(today, dao.findReminded().get(0).date);

        binding.backImage.performClick();
        assertTrue(activity.isFinishing());

        // an unknown channel shows an empty page
        ChannelDetailActivity unknown = open("999");
        await(() -> page(unknown, todayIndex) != null);
        // Waits after the page appears so that a late answer has time to attach an adapter. A null
        // result then means no list was shown.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(programme(unknown, todayIndex));

        // second visit: today comes from the database, with no server to ask
        server.stop(0);
        ChannelDetailActivity again = open("1");
        await(() -> programme(again, todayIndex) != null);
        ChannelProgramAdapter cached = programme(again, todayIndex);
        assertEquals(5, cached.getItemCount());
        assertTrue(cached.list.get(0).hasReminded);
        assertEquals(onAir, cached.index);
    }
}
