/*
 * Click handler that runs the dialog's close callback, if one is set, and then dismisses the
 * dialog.
 */
package app.dialog;

import android.view.View;

import com.taltavan.dszbmfgj.dialog.PermissionCheckDialog;

public final class ConfirmClickListener implements View.OnClickListener {
    public final PermissionCheckDialog dialog;

    public ConfirmClickListener(PermissionCheckDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time, so one set after this listener was built is still
        // used.
        PermissionCheckDialog.Callback2 callback = dialog.callback;
        if (callback != null) {
            callback.onClose();
        }
        dialog.dismiss();
    }
}
