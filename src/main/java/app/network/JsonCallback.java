/*
 * Parses a raw Retrofit body as JSON and passes it to a ResultCallback. Code 100 gives the content
 * array, a body with no code but a result field gives the result array, and any other body reports
 * its code, message and content as an error. Every failure path uses an empty code.
 */
package app.network;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.network.header.ResultCallback;

public class JsonCallback implements Callback<ResponseBody> {
    public final ResultCallback listener;

    public JsonCallback(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            if (response.code() == 200) {
                // string() consumes the body, so it can be read only once.
                String body = response.body().string();
                JSONObject jsonObject = new JSONObject(body);
                System.out.println("" + jsonObject.toString());
                if (jsonObject.has("code") && jsonObject.getInt("code") == 100) {
                    if (jsonObject.has("content"))
                        listener.onSuccess(jsonObject.getJSONArray("content"));
                    else
                        listener.onSuccess(null);
                } else if (!jsonObject.has("code") && jsonObject.has("result")) {
                    listener.onSuccess(jsonObject.getJSONArray("result"));
                } else {
                    // Reached for any code other than 100, or when neither code nor result is
                    // present; in that case getInt throws and the catch reports an empty error.
                    if (jsonObject.has("content")) {
                        listener.onError(jsonObject.getInt("code") + "", jsonObject.getString("message"), jsonObject.getString("content"));
                    } else
                        listener.onError(jsonObject.getInt("code") + "", jsonObject.getString("message"), null);
                }
            } else
                listener.onError("", response.message(), null);
        } catch (Exception e) {
            // Any exception, including a content value that is not an array or one thrown by the
            // listener's onSuccess, becomes onError with empty strings.
            e.printStackTrace();
            listener.onError("", "", null);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (listener != null)
            listener.onError("", "", null);
    }
}
