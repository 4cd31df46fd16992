/*
 * Loads an ad through the ad SDK's inner load call using a lazily created shared instance. Each of
 * the four listener events (error, success, show, skip) is forwarded to the caller's listener when
 * one is given. The slot name passed to the SDK is built from the prefix "cp" and the ad index.
 */
package app.channel.data;

import android.content.Context;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

import app.util.AppStringUtils;

public class AdLoader {
    public static AdLoader instance;

    /**
     * The first null check avoids taking the lock once the instance exists. The second check
     * inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static AdLoader getInstance() {
        if (instance == null) {
            synchronized (AdLoader.class) {
                if (instance == null) {
                    instance = new AdLoader();
                }
            }
        }
        return instance;
    }

    public void loadAd(Context context, int adIndex, String adId, ADSDKListener callback) {
        // The slot key is built by AppStringUtils.concat from "cp" and adIndex, so each index
        // selects its own slot.
        HHADSDK.loadInner(context, AppStringUtils.concat("cp", adIndex), adId, new ADSDKListener() {
            @Override
            public void error(int errcode, String msg) {
                // A null callback is allowed; in that case all four events are received and
                // dropped.
                if (callback != null) {
                    callback.error(errcode, msg);
                }
            }

            @Override
            public void success() {
                if (callback != null) {
                    callback.success();
                }
            }

            @Override
            public void show() {
                if (callback != null) {
                    callback.show();
                }
            }

            @Override
            public void skip() {
                if (callback != null) {
                    callback.skip();
                }
            }
        });
    }
}
