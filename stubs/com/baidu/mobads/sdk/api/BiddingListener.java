package com.baidu.mobads.sdk.api;

import java.util.HashMap;

/** Stand-in for the Baidu ad SDK's listener of a bidding report. */
public interface BiddingListener {
    void onBiddingResult(boolean success, String msg, HashMap<String, Object> ext);
}
