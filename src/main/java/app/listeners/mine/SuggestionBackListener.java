/*
 * Click handler that sends the suggestion activity through its normal back handling, as if the
 * back key were pressed.
 */
package app.listeners.mine;

import android.view.View;

import com.taltavan.dszbmfgj.ui.mine.SuggestionActivity;

public final class SuggestionBackListener implements View.OnClickListener {
    public final SuggestionActivity activity;

    public SuggestionBackListener(final SuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.onBackPressed();
    }

}
