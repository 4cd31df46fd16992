/*
 * Click handler on the contact-us screen that copies the group number string resource to the
 * system clipboard as plain text.
 */
package app.listeners.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.util.CastUtils;

import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.ui.mine.ContactUsActivity;

public final class ContactUsCopyQqListener implements View.OnClickListener {
    public final ContactUsActivity activity;

    public ContactUsCopyQqListener(final ContactUsActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(final View view) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("Label", activity.getString(R.string.contact_us_qq_number)));
        // The toast tells the user, in Chinese, that the QQ group number was copied to the
        // clipboard. It appears only after the clip is set.
        CastUtils.showToast(activity.self, "已将QQ群号复制到粘贴板");
    }

}
