/*
 * Click handler that shows a fixed message saying the app is already the latest version. No update
 * check is made in this method.
 */
package app.listeners.mine;

import android.view.View;

import app.util.CastUtils;

import com.taltavan.dszbmfgj.ui.mine.MineFragment;

public final class MineCheckUpdateListener implements View.OnClickListener {
    public final MineFragment fragment;

    public MineCheckUpdateListener(final MineFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(final View view) {
        CastUtils.showMessage(fragment.requireContext(), "当前已是最新版本~");
    }

}
