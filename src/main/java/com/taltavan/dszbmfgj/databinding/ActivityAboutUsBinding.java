/*
 * Holds the views of the about-us layout. The constructor finds the app name text, the logo image
 * and the about and version rows under root by id, once. An id the layout lacks leaves its field
 * null.
 */
package com.taltavan.dszbmfgj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltavan.dszbmfgj.R;

public class ActivityAboutUsBinding extends LayoutBinding {
    public final TextView appNameText;
    public final RelativeLayout aboutRelativeLayout;
    public final RelativeLayout versionRelativeLayout;
    public final ImageView logoImage;

    public ActivityAboutUsBinding(View root) {
        super(root);
        appNameText = root.findViewById(R.id.appNameText);
        aboutRelativeLayout = root.findViewById(R.id.aboutRelativeLayout);
        versionRelativeLayout = root.findViewById(R.id.versionRelativeLayout);
        logoImage = root.findViewById(R.id.logoImage);
    }
}
