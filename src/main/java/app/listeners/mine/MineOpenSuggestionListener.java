/*
 * Click handler that starts the suggestion screen from the mine fragment. requireContext throws if
 * the fragment is not attached when clicked.
 */
package app.listeners.mine;

import android.content.Intent;
import android.view.View;

import com.taltavan.dszbmfgj.ui.mine.MineFragment;
import com.taltavan.dszbmfgj.ui.mine.SuggestionActivity;

public final class MineOpenSuggestionListener implements View.OnClickListener {
    public final MineFragment fragment;

    public MineOpenSuggestionListener(final MineFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(final View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), SuggestionActivity.class));
    }

}
