/*
 * Click handler that finishes the held secret settings activity on any click, closing that screen
 * and returning to the previous one.
 */
package app.channel.ui;

import android.view.View;

import com.taltavan.dszbmfgj.ui.SecretSettingActivity;

public final class SecretSettingCloseListener implements View.OnClickListener {
    public final SecretSettingActivity activity;

    public SecretSettingCloseListener(final SecretSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
