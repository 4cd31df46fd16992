/*
 * Seven TextView rows of the mine page, from aboutUsRow to checkUpdateRow, each found once under
 * root by the id of the same name. The binding only holds the rows; their click handling is set by
 * whatever uses it.
 */
package com.taltavan.dszbmfgj.databinding;

import android.view.View;
import android.widget.TextView;

import com.taltavan.dszbmfgj.R;

public class FragmentMineBinding extends LayoutBinding {
    public final TextView aboutUsRow;
    public final TextView contactUsRow;
    public final TextView suggestionRow;
    public final TextView userAgreementRow;
    public final TextView privacyRow;
    public final TextView secretSettingRow;
    public final TextView checkUpdateRow;

    public FragmentMineBinding(View root) {
        super(root);
        aboutUsRow = root.findViewById(R.id.aboutUsRow);
        contactUsRow = root.findViewById(R.id.contactUsRow);
        suggestionRow = root.findViewById(R.id.suggestionRow);
        userAgreementRow = root.findViewById(R.id.userAgreementRow);
        privacyRow = root.findViewById(R.id.privacyRow);
        secretSettingRow = root.findViewById(R.id.secretSettingRow);
        checkUpdateRow = root.findViewById(R.id.checkUpdateRow);
    }
}
