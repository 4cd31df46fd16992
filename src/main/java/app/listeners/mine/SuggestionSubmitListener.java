/*
 * Submit handler for the suggestion form that checks the content and contact fields, then thanks
 * the user and closes the screen.
 */
package app.listeners.mine;

import android.text.TextUtils;
import android.view.View;

import app.util.CastUtils;

import com.taltavan.dszbmfgj.ui.mine.SuggestionActivity;

public final class SuggestionSubmitListener implements View.OnClickListener {
    public final SuggestionActivity activity;

    public SuggestionSubmitListener(final SuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        String suggestion = activity.binding.contentEdit.getText().toString();
        String contact = activity.binding.editContact.getText().toString();
        // The content field is checked before the contact field, so if both are empty only the
        // content prompt is shown. No data is sent in this method.
        if (TextUtils.isEmpty(suggestion)) {
            CastUtils.showToast(activity, "请输入意见建议内容");
        } else if (TextUtils.isEmpty(contact)) {
            CastUtils.showToast(activity, "请输入您的联系方式");
        } else {
            CastUtils.showToast(activity, "非常感谢您的宝贵意见和建议，我们会及时查阅和改进！~");
            activity.finish();
        }
    }

}
