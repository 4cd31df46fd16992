/*
 * OkHttp interceptor that adds every entry of its header map to each outgoing request, logs the
 * method and URL, and passes the rebuilt request on.
 */
package app.network.header;

import androidx.annotation.NonNull;

import app.log.LogUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    /**
     * The map is read on every request, so entries put here later apply from the next call on;
     * HashMap gives no fixed header order.
     */
    public Map<String, String> headers = new HashMap<>();

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Headers.Builder headersBuilder = originalRequest.headers().newBuilder();
        Set<String> keySet = headers.keySet();
        for (String key : keySet) {
            String value = headers.get(key);
            // A null value is sent as an empty header so that add is never given null.
            if (value == null)
                value = "";
            // add appends rather than replaces, so a key the request already carries is sent
            // twice.
            headersBuilder.add(key, value);
        }
        Request request = originalRequest.newBuilder()
                .headers(headersBuilder.build())
                .build();
        String method = request.method();
        String url = request.url().toString();
        LogUtils.d("NetRequest", method + " " + url);
        return chain.proceed(request);
    }


}
