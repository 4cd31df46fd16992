package com.hhjz.adlib.adUtils.interceptors;

/** Stand-in for the hhjz ad SDK's load listener. */
public interface ADSDKListener {
    void error(int errcode, String msg);

    void success();

    void show();

    void skip();
}
