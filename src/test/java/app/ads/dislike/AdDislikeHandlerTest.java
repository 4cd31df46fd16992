/*
 * Checks that AdDislikeHandler hides its ad view only when a dislike reason is selected, not on
 * show or cancel.
 */
package app.ads.dislike;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdDislikeHandlerTest {

    @Test
    public void onlyASelectionHidesTheAd() {
        View ad = new View(RuntimeEnvironment.getApplication());
        // A one-element array, so the lambda that receives the handler's callback can store it for
        // the test to drive.
        TTAdDislike.DislikeInteractionCallback[] dialog = new TTAdDislike.DislikeInteractionCallback[1];
        new AdDislikeHandler(ad, callback -> dialog[0] = callback);
        dialog[0].onShow();
        dialog[0].onCancel();
        assertEquals(View.VISIBLE, ad.getVisibility());
        dialog[0].onSelected(0, "不感兴趣", false);
        // GONE rather than INVISIBLE, so the view also gives up its layout space.
        assertEquals(View.GONE, ad.getVisibility());
    }
}
