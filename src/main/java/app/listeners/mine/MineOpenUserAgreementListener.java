/*
 * Click handler on the mine fragment that opens the web view screen with page code 0, using the
 * fragment's required context.
 */
package app.listeners.mine;

import android.view.View;

import com.taltavan.dszbmfgj.ui.WebViewActivity;
import com.taltavan.dszbmfgj.ui.mine.MineFragment;

public final class MineOpenUserAgreementListener implements View.OnClickListener {
    public final MineFragment fragment;

    public MineOpenUserAgreementListener(final MineFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(final View view) {
        WebViewActivity.launcher(fragment.requireContext(), 0);
    }

}
