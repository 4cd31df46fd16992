/*
 * Logs the ad SDK's dislike-dialog events under the owner's tag and passes each selection to
 * AdDislikeHandler with the owner.
 */
package app.ads.dislike

import android.util.Log

import com.bytedance.sdk.openadsdk.TTAdDislike

class DislikeCallbackLogger(val owner: AdDislikeHandler) : TTAdDislike.DislikeInteractionCallback {
    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        Log.i(owner.tag, "点击 $value")
        // Only a selection is acted on; position and enforce are ignored, and show and cancel only
        // log.
        AdDislikeHandler.handleSelection(owner)
    }

    override fun onShow() {
        Log.i(owner.tag, "dislike 点击show")
    }

    override fun onCancel() {
        Log.i(owner.tag, "dislike 点击了取消")
    }
}
