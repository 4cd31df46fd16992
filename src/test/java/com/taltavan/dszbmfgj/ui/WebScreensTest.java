/*
 * Checks that WebViewActivity picks its URL from the int "code" extra and that its back control
 * finishes it. It also checks that SecretSettingActivity's rows start WebViewActivity with codes 4
 * and 5 and that its close control finishes it. Loaded URLs are read from Robolectric's WebView
 * shadow, so nothing is fetched over the network.
 */
package com.taltavan.dszbmfgj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import app.channel.ui.WebViewUrlClient;

import com.taltavan.dszbmfgj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * Builds the activity through resume with the given code; by then the page has been requested.
     */
    private WebViewActivity open(int code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("code", code);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    /**
     * Returns the last URL the activity's WebView was asked to load.
     */
    private String loadedUrl(WebViewActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void webViewLoadsAgreementOrPrivacyByCodeAndGoesBack() {
        // Codes 0 and 4 give this same full agreement URL, and codes 1 and 5 give the privacy
        // page. For the privacy page only a prefix is checked, so its later query values may
        // differ.
        String agreement = "https://agreement.example/sound/yhxy.html?appName=电视节目表&appTheme=Example Studio&recommended=0";
        assertEquals(agreement, loadedUrl(open(0)));
        assertEquals(agreement, loadedUrl(open(4)));
        assertTrue(loadedUrl(open(1)).startsWith("https://agreement.example/sound/ysxy.html?appName=电视节目表"));
        WebViewActivity privacy = open(5);
        assertTrue(loadedUrl(privacy).startsWith("https://agreement.example/sound/ysxy.html?"));
        WebView webView = privacy.findViewById(R.id.webView);
        // The activity installs its own WebViewUrlClient on the view, not the default client.
        assertTrue(shadowOf(webView).getWebViewClient() instanceof WebViewUrlClient);

        privacy.findViewById(R.id.backView).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void secretSettingsOpensAgreementAndPrivacyAndCloses() {
        SecretSettingActivity settings = Robolectric.buildActivity(SecretSettingActivity.class).setup().get();
        settings.findViewById(R.id.agreementRow).performClick();
        // getNextStartedActivity hands back started intents in order, so the second click's intent
        // is the next one read.
        Intent agreement = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(4, agreement.getIntExtra("code", -1));
        settings.findViewById(R.id.policyRow).performClick();
        assertEquals(5, shadowOf(settings).getNextStartedActivity().getIntExtra("code", -1));

        settings.findViewById(R.id.closeView).performClick();
        assertTrue(settings.isFinishing());
    }
}
