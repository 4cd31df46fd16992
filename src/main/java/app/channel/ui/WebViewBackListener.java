/*
 * Click handler that sends the web view activity through its normal back handling, exactly as if
 * the system back key were pressed.
 */
package app.channel.ui;

import android.view.View;

import com.taltavan.dszbmfgj.ui.WebViewActivity;

public final class WebViewBackListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public WebViewBackListener(final WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.onBackPressed();
    }
}
