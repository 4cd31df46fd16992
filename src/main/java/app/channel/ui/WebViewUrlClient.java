/*
 * WebView client that loads each requested URL in the same WebView and returns true, so the
 * navigation is never handed to another app.
 */
package app.channel.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taltavan.dszbmfgj.ui.WebViewActivity;

public class WebViewUrlClient extends WebViewClient {
    public WebViewUrlClient(final WebViewActivity activity) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
