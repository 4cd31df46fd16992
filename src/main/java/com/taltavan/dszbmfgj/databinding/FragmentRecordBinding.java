/*
 * Holds only recordContainer, the LinearLayout of the record page, found once under root.
 */
package com.taltavan.dszbmfgj.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.taltavan.dszbmfgj.R;

public class FragmentRecordBinding extends LayoutBinding {
    public final LinearLayout recordContainer;

    public FragmentRecordBinding(View root) {
        super(root);
        recordContainer = root.findViewById(R.id.recordContainer);
    }
}
