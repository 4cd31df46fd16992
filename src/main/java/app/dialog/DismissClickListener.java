/*
 * Click handler that only dismisses the given dialog and, unlike the confirm listener, never runs
 * its close callback.
 */
package app.dialog;

import android.view.View;

import com.taltavan.dszbmfgj.dialog.PermissionCheckDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final PermissionCheckDialog dialog;

    public DismissClickListener(PermissionCheckDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

}
