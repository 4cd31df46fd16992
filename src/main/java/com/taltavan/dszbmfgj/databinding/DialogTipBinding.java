/*
 * Views of the tip dialog. inflate builds the dialog_tip layout through DataBindingUtil, which
 * returns the binding for its root.
 */
package com.taltavan.dszbmfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.taltavan.dszbmfgj.R;

/**
 * Binding of dialog_tip: the title and the message of the tip.
 */
public class DialogTipBinding extends LayoutBinding {
    public final TextView contentTv;
    public final TextView msgTv;

    public DialogTipBinding(View root) {
        super(root);
        contentTv = root.findViewById(R.id.contentTv);
        msgTv = root.findViewById(R.id.msgTv);
    }

    public static DialogTipBinding inflate(LayoutInflater inflater) {
        // No parent and attach false, so the caller decides where the root goes, for example as a
        // dialog's content.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_tip, null, false);
    }
}
