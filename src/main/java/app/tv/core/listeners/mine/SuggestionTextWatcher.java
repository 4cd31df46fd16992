/*
 * None of the three callbacks does anything, so attaching this watcher leaves the text and the
 * screen as they are.
 */
package app.tv.core.listeners.mine;

import android.text.Editable;
import android.text.TextWatcher;

import com.taltavan.dszbmfgj.ui.mine.SuggestionActivity;

/**
 * Watches the suggestion text of the suggestion screen. It changes nothing: the text is read only
 * when the form is submitted (SuggestionSubmitListener).
 */
public final class SuggestionTextWatcher implements TextWatcher {
    public final SuggestionActivity activity;

    public SuggestionTextWatcher(final SuggestionActivity activity) {
        this.activity = activity;
    }

    /**
     * beforeTextChanged and onTextChanged must not change s; only afterTextChanged may edit it,
     * and an edit there calls the watcher again.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
