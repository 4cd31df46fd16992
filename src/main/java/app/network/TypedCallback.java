/*
 * Works like the JSON callback but converts the payload to a given class through CastUtils, or
 * passes it as a raw string when that class is String. Error codes tell failures apart: "-2" for a
 * non-200 status or an unreadable body, and "-3" for a failed call. Nothing happens when no
 * listener is set.
 */
package app.network;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.network.header.ResultCallback;

import app.util.CastUtils;

public class TypedCallback implements Callback<ResponseBody> {

        public final ResultCallback listener;
        /**
         * Target class for the payload; if it is null, a code-100 reply reports null even when
         * content is present.
         */
        public final Class type;

        public TypedCallback(ResultCallback listener, Class type) {
            this.listener = listener;
            this.type = type;
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (listener != null) {
                try {
                    if (response.code() == 200) {
                        String body = response.body().string();
                        JSONObject jsonObject = new JSONObject(body);
                        if (jsonObject.has("code") && jsonObject.getInt("code") == 100) {
                            if (jsonObject.has("content") && type != null) {
                                if (type == String.class)
                                    listener.onSuccess(jsonObject.optString("content"));
                                else
                                    listener.onSuccess(CastUtils.fromJson(jsonObject.optString("content"), type));
                            } else
                                listener.onSuccess(null);
                        } else if (!jsonObject.has("code") && jsonObject.has("result")) {
                            // Unlike the content branch, this one has no String case: result
                            // always goes through CastUtils.
                            listener.onSuccess(CastUtils.fromJson(jsonObject.optString("result"), type));
                        } else {
                            // Any other code lands here; a missing code or message throws
                            // JSONException, which the catch reports as "-2".
                            if (jsonObject.has("content")) {
                                listener.onError(jsonObject.getInt("code") + "", jsonObject.getString("message"), jsonObject.getString("content"));
                            } else
                                listener.onError(jsonObject.getInt("code") + "", jsonObject.getString("message"), null);
                        }
                    } else
                        listener.onError("-2", response.message(), null);
                } catch (IOException | JSONException e) {
                    // Only IO and JSON errors are caught, so other runtime exceptions, such as
                    // ones from CastUtils or the listener, pass through to the caller.
                    e.printStackTrace();
                    listener.onError("-2", "", null);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (listener != null)
                listener.onError("-3", "", null);
        }
    }
