/*
 * Finds the app name text and logo image of the contact-us layout under root once, in the
 * constructor; a missing id leaves its field null.
 */
package com.taltavan.dszbmfgj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltavan.dszbmfgj.R;

public class ActivityContactUsBinding extends LayoutBinding {
    public final TextView appNameText;
    public final ImageView logoImage;

    public ActivityContactUsBinding(View root) {
        super(root);
        appNameText = root.findViewById(R.id.appNameText);
        logoImage = root.findViewById(R.id.logoImage);
    }
}
