/*
 * Tests SendService as a local HTTP server. After creating it, the test points the wifi address at
 * loopback so that CastUtils builds a URL the test can reach, and then downloads the file chosen
 * by the last startCast. A second test checks the not-found reply and that destroy closes the
 * listening socket.
 */
package com.taltavan.dszbmfgj.ui.mircast.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.util.CastUtils;

@RunWith(RobolectricTestRunner.class)
public class SendServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * openConnection does not connect by itself; the connection is made when the response code or
     * the body is first read.
     */
    private HttpURLConnection get(String url) throws Exception {
        return (HttpURLConnection) new URL(url).openConnection();
    }

    @Test
    public void servesTheFileChosenByStartCastAtTheCastMessageUrl() throws Exception {
        ServiceController<SendService> service = Robolectric.buildService(SendService.class).create();
        try {
            Context app = RuntimeEnvironment.getApplication();
            WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            // The cast URL is built from the wifi connection's address, so it is pointed at
            // loopback, where the service listens.
            shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
            shadowOf(wifi).setConnectionInfo(info);
            File file = folder.newFile("clip.mp4");
            byte[] bytes = new byte[100_000];
            // Values run 0 to 255 and repeat, so any dropped or shifted bytes in the served body
            // fail the array comparison.
            for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) i;
            Files.write(file.toPath(), bytes);
            CastUtils.startCast(app, folder.newFile("first.mp3").getPath());
            // Only the latest startCast counts: the earlier file is replaced, and the URL must
            // name clip.mp4.
            CastUtils.startCast(app, file.getPath());
            shadowOf(Looper.getMainLooper()).idle();

            HttpURLConnection connection = get(CastUtils.getCastMessage(app));
            assertEquals("http://127.0.0.1:5001/clip.mp4", connection.getURL().toString());
            assertEquals(200, connection.getResponseCode());
            // The .mp4 file must be served with the video/mp4 type.
            assertEquals("video/mp4", connection.getContentType());
            assertArrayEquals(bytes, connection.getInputStream().readAllBytes());
        } finally {
            // Destroying in finally frees the port even when an assertion fails; otherwise the
            // next test's server could not bind it.
            service.destroy();
        }
    }

    @Test
    public void answers404WithNoFileAndFreesThePortOnDestroy() throws Exception {
        ServiceController<SendService> service = Robolectric.buildService(SendService.class).create();
        // Before any startCast, a request for the root path gets 404.
        assertEquals(404, get("http://127.0.0.1:5001/").getResponseCode());
        service.destroy();
        // Connections closed just now may linger in TIME_WAIT; only a listening socket blocks this.
        try (ServerSocket again = new ServerSocket()) {
            again.setReuseAddress(true);
            // This bind succeeds only if destroy closed the server's listening socket on that
            // port.
            again.bind(new InetSocketAddress(5001));
        }
    }
}
