/*
 * Click handler on the secret settings screen that opens the web view screen with page code 5;
 * WebViewActivity.launcher decides what that code shows.
 */
package app.channel.ui;

import android.view.View;

import com.taltavan.dszbmfgj.ui.SecretSettingActivity;
import com.taltavan.dszbmfgj.ui.WebViewActivity;

public final class SecretSettingPolicyListener implements View.OnClickListener {
    public final SecretSettingActivity activity;

    public SecretSettingPolicyListener(final SecretSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        WebViewActivity.launcher(activity, 5);
    }
}
