/*
 * Tests JsonCallback and TypedCallback on hand-built responses, then the Retrofit API from
 * ApiClient against a local ListingServer. Each test starts the server on a free port and points
 * ApiClient at it through the listing.baseUrl system property. Clearing ApiClient.instance.service
 * makes the next getApi call build a new service that reads the property. Outcomes land in Result
 * through ResultCallback.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.network.header.ResultCallback;

import com.taltavan.dszbmfgj.bean.ChannelDetail;

import com.sun.net.httpserver.HttpServer;

import java.time.DayOfWeek;
import java.time.LocalDate;

import listing.ListingServer;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /**
     * Records whichever ResultCallback method ran, and done tells await that an outcome has
     * arrived.
     */
    static class Result implements ResultCallback {
        Object data;
        String code;
        String message;
        boolean done;

        @Override
        public void onSuccess(Object data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onError(String code, String message, String content) {
            this.code = code;
            this.message = message;
            done = true;
        }
    }

    HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which getAddress reads back.
        server = ListingServer.start(0);
        System.setProperty("listing.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/tv/");
        ApiClient.instance.service = null;
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    static Result deliver(Callback<ResponseBody> callback, Result result, String json) {
        // Calls onResponse directly with a null Call and a successful body, with no network
        // involved. The assertions that follow deliver read the result at once.
        callback.onResponse(null, Response.success(ResponseBody.create(json, MediaType.get("application/json"))));
        return result;
    }

    static Result await(Result result) throws InterruptedException {
        // Callbacks posted to the main looper run only when Robolectric idles it. So this polls up
        // to 500 times with 10 ms sleeps, about 5 s, before asserting done.
        for (int i = 0; i < 500 && !result.done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(result.done);
        return result;
    }

    @Test
    public void jsonCallbackHandsArraysToSuccessAndOtherCodesToError() throws Exception {
        Result content = new Result();
        deliver(new JsonCallback(content), content, "{\"code\":100,\"content\":[{\"tvid\":\"1\"},{\"tvid\":\"2\"}]}");
        assertEquals(2, ((JSONArray) content.data).length());

        Result result = new Result();
        // A body with a result array and no code is also handed to onSuccess.
        deliver(new JsonCallback(result), result, "{\"result\":[{\"tvid\":\"3\"}]}");
        assertEquals("3", ((JSONArray) result.data).getJSONObject(0).getString("tvid"));

        Result error = new Result();
        deliver(new JsonCallback(error), error, "{\"code\":201,\"message\":\"unknown tvid 99\"}");
        assertNull(error.data);
        // The numeric code reaches onError as the string "201", with the message unchanged and no
        // data set.
        assertEquals("201", error.code);
        assertEquals("unknown tvid 99", error.message);
    }

    @Test
    public void typedCallbackParsesContentAndReportsFailureCodes() {
        Result detail = new Result();
        // The content object is parsed into the given class, including the nested program list.
        deliver(new TypedCallback(detail, ChannelDetail.class), detail, "{\"code\":100,\"content\":{\"tvid\":\"1\",\"name\":\"CCTV-1\","
                + "\"parentid\":\"1\",\"date\":\"2024-05-06\",\"program\":[{\"name\":\"News\",\"starttime\":\"19:00\"}]}}");
        ChannelDetail parsed = (ChannelDetail) detail.data;
        assertEquals("2024-05-06", parsed.getDate());
        assertEquals("19:00", parsed.getProgram().get(0).starttime);

        Result error = new Result();
        deliver(new TypedCallback(error, ChannelDetail.class), error, "{\"code\":201,\"message\":\"unknown tvid 99\"}");
        assertNull(error.data);
        assertEquals("201", error.code);
    }

    @Test
    public void listingCallsReturnTheStandInsDataForTheChannelAndDayAsked() throws Exception {
        Result channels = new Result();
        ApiClient.getApi().getChannelList("YOUR_API_KEY").enqueue(new JsonCallback(channels));
        JSONArray list = (JSONArray) await(channels).data;
        assertEquals(12, list.length());
        assertEquals("CCTV-1 综合", list.getJSONObject(0).getString("name"));

        Result programme = new Result();
        // For channel 21, day 2 is counted from the Monday of the current ISO week, so the
        // expected date is that Monday plus two days, a Wednesday.
        ApiClient.getApi().getPrograms("YOUR_API_KEY", 21, 2).enqueue(new TypedCallback(programme, ChannelDetail.class));
        ChannelDetail detail = (ChannelDetail) await(programme).data;
        assertEquals("湖南卫视", detail.getName());
        assertEquals(LocalDate.now().with(DayOfWeek.MONDAY).plusDays(2).toString(), detail.getDate());
        assertEquals("快乐大本营", detail.getProgram().get(3).name);

        Result unknown = new Result();
        ApiClient.getApi().getPrograms("YOUR_API_KEY", 99, 0).enqueue(new TypedCallback(unknown, ChannelDetail.class));
        // An unknown channel id arrives as code 201 through onError.
        assertEquals("201", await(unknown).code);

        // Without the property and with the service cleared, getApi builds against the default
        // base URL, whose scheme is https. request() builds the request without sending it.
        System.clearProperty("listing.baseUrl");
        ApiClient.instance.service = null;
        assertEquals("https", ApiClient.getApi().getChannelList("YOUR_API_KEY").request().url().scheme());
        // Cleared again, so no later test reuses a service bound to the default URL.
        ApiClient.instance.service = null;
    }
}
