/*
 * Single-choice toggle for suggestion category views. The activity's selectedView holds the only
 * selected view, or null when none is selected.
 */
package app.listeners.mine;

import android.view.View;

import com.taltavan.dszbmfgj.ui.mine.SuggestionActivity;

public final class SuggestionSelectListener implements View.OnClickListener {
    public final SuggestionActivity activity;

    public SuggestionSelectListener(final SuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        if (activity.selectedView == null) {
            view.setSelected(true);
            activity.selectedView = view;
        } else if (activity.selectedView == view) {
            view.setSelected(false);
            activity.selectedView = null;
        } else {
            activity.selectedView.setSelected(false);
            view.setSelected(true);
            activity.selectedView = view;
        }
    }

}
