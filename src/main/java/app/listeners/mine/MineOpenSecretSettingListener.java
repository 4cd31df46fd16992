/*
 * Click handler that starts the secret settings screen from the mine fragment. requireContext
 * throws if the fragment is not attached when clicked.
 */
package app.listeners.mine;

import android.content.Intent;
import android.view.View;

import com.taltavan.dszbmfgj.ui.SecretSettingActivity;
import com.taltavan.dszbmfgj.ui.mine.MineFragment;

public final class MineOpenSecretSettingListener implements View.OnClickListener {
    public final MineFragment fragment;

    public MineOpenSecretSettingListener(final MineFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(final View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), SecretSettingActivity.class));
    }

}
