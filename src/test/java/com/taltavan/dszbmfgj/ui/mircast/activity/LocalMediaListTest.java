/*
 * Tests the local video, image and music list screens against a fake media store registered under
 * MediaStore's authority, so every query returns one fixed row, or none while empty is set. Video
 * thumbnails come from a frame registered with ShadowMediaMetadataRetriever for the row's path.
 * Tapping a row must cast it, show the floating control from ControlService, record the path in
 * shared preferences and, after a delay, post a MessageBean. Drags on the floating view then
 * decide whether it broadcasts the request that opens the control screen.
 */
package com.taltavan.dszbmfgj.ui.mircast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.ui.mircast.service.ControlService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.channel.data.TimeFormatter;
import app.selvirel.cast.model.MessageBean;
import app.util.CastUtils;

@RunWith(RobolectricTestRunner.class)
public class LocalMediaListTest {
    private static final String PATH = "/sdcard/DCIM/holiday.mp4";
    /**
     * Static because Robolectric, not the test, creates the provider, which reads this flag on
     * every query; it is reset before each test.
     */
    private static boolean empty;
    private final List<String> messages = new ArrayList<>();

    /** The device's media store: one file for every kind, or none. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri is ignored, so this same row answers the video, image and music queries
            // alike.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "title", "_display_name", "date_modified", "_data", "_size"});
            if (!empty) {
                // date_modified is given in seconds; the screens are expected to show it formatted
                // from 1700000000 times 1000 milliseconds.
                cursor.addRow(new Object[]{1, "Holiday", "holiday.mp4", "1700000000", PATH, 4096});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void registerMediaStore() {
        empty = false;
        // Registering under MediaStore.AUTHORITY routes the screens' media queries to
        // MediaProvider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessage(MessageBean bean) {
        messages.add(bean.text);
    }

    private static <T extends Activity> T open(Class<T> type) {
        T screen = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A press at (fromX, fromY) moved to (toX, toY) and released there. */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // Down, move and up go straight to the view with rising event times. The move jumps to the
        // end point, so the whole distance is covered in one step.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How often the floating control has asked the cast tab to open the control screen. */
    private static long controlScreenRequests() {
        // Counts every broadcast the application has sent with that action since the test began,
        // so the count only grows.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(intent -> "GO_SETTING_CONTROL_ACTION".equals(intent.getAction())).count();
    }

    @Test
    public void eachListIsFilledFromTheMediaStoreAndAnEmptyStoreGivesNoRows() {
        // The row's seconds value times 1000, formatted the way the screens format it.
        String date = TimeFormatter.formatTimestamp(1700000000000L);
        Bitmap frame = Bitmap.createBitmap(7, 3, Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xff336699);
        // Registers the frame at time 1 for PATH; the video thumbnail must match this bitmap pixel
        // for pixel, as sameAs compares.
        ShadowMediaMetadataRetriever.addFrame(PATH, 1, frame);
        LocalVideoListActivity videos = open(LocalVideoListActivity.class);
        assertEquals(1, videos.recyclerView.getChildCount());
        assertEquals("Holiday", text(videos, R.id.tv_name));
        assertEquals(date, text(videos, R.id.tv_date));
        assertTrue(frame.sameAs(((BitmapDrawable) ((ImageView) videos.findViewById(R.id.iv_thumbnail)).getDrawable()).getBitmap()));

        LocalImageListActivity images = open(LocalImageListActivity.class);
        // The image list shows the display name, not the title.
        assertEquals("holiday.mp4", text(images, R.id.tv_name));
        assertNotNull(((ImageView) images.findViewById(R.id.iv_thumbnail)).getDrawable());

        LocalMusicListActivity music = open(LocalMusicListActivity.class);
        assertEquals("Holiday", text(music, R.id.tv_name));
        assertEquals(date, text(music, R.id.tv_date));

        // Set after the three screens are open, so only the next screen's query returns no rows.
        empty = true;
        assertEquals(0, open(LocalVideoListActivity.class).recyclerView.getChildCount());
    }

    @Test
    public void tappingARowCastsItAndOpensTheFloatingControl() {
        // The service is created first so the cast tap has somewhere to show its floating window.
        ControlService control = Robolectric.setupService(ControlService.class);
        LocalVideoListActivity videos = open(LocalVideoListActivity.class);
        videos.recyclerView.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("投屏成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(control.floatWindow.view.isAttachedToWindow());
        // The cast is recorded under recordInfo_0 in that preferences file; only the presence of
        // PATH in the stored text is checked.
        assertTrue(videos.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                .getString("recordInfo_0", "").contains(PATH));

        // The cast message is posted on a delay. Advancing the clock 500 ms lets it run, and it
        // must carry exactly the text CastUtils builds for this context.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, messages.size());
        assertEquals(CastUtils.getCastMessage(videos), messages.get(0));

        View floating = control.floatWindow.view;
        // Moving 20 pixels on each axis counts as a drag, not a tap, and sends no request. A
        // release at the press point then sends exactly one.
        drag(floating, 40, 40, 20, 20);
        assertEquals(0, controlScreenRequests());
        drag(floating, 20, 20, 20, 20);
        assertEquals(1, controlScreenRequests());
    }
}
