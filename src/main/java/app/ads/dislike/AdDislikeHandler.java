/*
 * Construction registers the callback on the dialog at once, and handleSelection is the one place
 * the ad view is hidden.
 */
package app.ads.dislike;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * Hands an ad's dislike dialog a DislikeCallbackLogger; a selection hides the ad's view.
 */
public class AdDislikeHandler {
    public final String tag = "AdDislikeHandler";
    public final View adView;

    public AdDislikeHandler(View adView, TTAdDislike dislike) {
        this.adView = adView;
        dislike.setDislikeInteractionCallback(new DislikeCallbackLogger(this));
    }

    public static void handleSelection(AdDislikeHandler owner) {
        // GONE, not INVISIBLE, so the ad also gives up its space in the layout.
        owner.adView.setVisibility(View.GONE);
    }
}
