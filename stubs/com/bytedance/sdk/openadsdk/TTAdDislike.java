package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle ad SDK's dislike dialog of an ad: it reports the user's choice. */
public interface TTAdDislike {
    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onShow();

        void onCancel();
    }
}
