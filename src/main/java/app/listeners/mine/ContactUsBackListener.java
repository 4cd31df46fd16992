/*
 * Click handler that sends the contact-us activity through its normal back handling, as if the
 * back key were pressed.
 */
package app.listeners.mine;

import android.view.View;

import com.taltavan.dszbmfgj.ui.mine.ContactUsActivity;

public final class ContactUsBackListener implements View.OnClickListener {
    public final ContactUsActivity activity;


    public ContactUsBackListener(final ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.onBackPressed();
    }

}
