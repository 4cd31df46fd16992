package com.taltavan.dszbmfgj.ui.mircast.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.net.HttpURLConnection;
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

@RunWith(RobolectricTestRunner.class)
public class SendServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpURLConnection get(String url) throws Exception {
        return (HttpURLConnection) new URL(url).openConnection();
    }

    @Test
    public void servesTheFileChosenByBroadcast() throws Exception {
        ServiceController<SendService> service = Robolectric.buildService(SendService.class).create();
        try {
            File file = folder.newFile("clip.mp4");
            byte[] bytes = new byte[100_000];
            for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) i;
            Files.write(file.toPath(), bytes);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent("FILE_BROAD").putExtra("filePath", file.getPath()));
            shadowOf(Looper.getMainLooper()).idle();

            HttpURLConnection connection = get("http://127.0.0.1:5001/clip.mp4");
            assertEquals(200, connection.getResponseCode());
            assertEquals("video/mp4", connection.getContentType());
            assertArrayEquals(bytes, connection.getInputStream().readAllBytes());
        } finally {
            service.destroy();
        }
    }

    @Test
    public void answers404WithNoFileAndFreesThePortOnDestroy() throws Exception {
        ServiceController<SendService> service = Robolectric.buildService(SendService.class).create();
        assertEquals(404, get("http://127.0.0.1:5001/").getResponseCode());
        service.destroy();
        new ServerSocket(5001).close();
    }
}
