/*
 * Shows a cancelable tip dialog with a title and a message. The dialog is built on the first call
 * and reused afterwards, stretched to the full screen width and pinned to the top.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.taltavan.dszbmfgj.databinding.DialogTipBinding;

public class TipDialog {
    public final Context context;
    public DialogTipBinding binding;
    public Dialog dialog = null;

    public TipDialog(Context context) {
        this.context = context;
    }

    public void show(String title, String message) {
        // The dialog and binding are created once, and later calls only replace the two texts, so
        // binding stays null until the first show.
        if (dialog == null) {
            binding = DialogTipBinding.inflate(LayoutInflater.from(context));
            dialog = new Dialog(context);
            dialog.setContentView(binding.getRoot());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
        }
        binding.contentTv.setText(title);
        binding.msgTv.setText(message);
        // Window attributes are applied after show, once the window exists, and every call sets
        // them again.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.TOP;
            window.setAttributes(attributes);
        }
    }
}
