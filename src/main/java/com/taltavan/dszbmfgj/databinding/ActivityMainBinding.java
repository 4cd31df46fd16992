/*
 * Views of the main screen: the container frame and the five bottom tab controls, all found once
 * under root in the constructor.
 */
package com.taltavan.dszbmfgj.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taltavan.dszbmfgj.R;

public class ActivityMainBinding extends LayoutBinding {
    public final FrameLayout container;
    public final TextView tabHome;
    public final TextView tabSearch;
    public final TextView tabRecord;
    public final TextView tabCast;
    public final TextView tabMine;

    public ActivityMainBinding(View root) {
        super(root);
        container = root.findViewById(R.id.container);
        tabHome = root.findViewById(R.id.tabHome);
        tabSearch = root.findViewById(R.id.tabSearch);
        tabRecord = root.findViewById(R.id.tabRecord);
        tabCast = root.findViewById(R.id.tabCast);
        tabMine = root.findViewById(R.id.tabMine);
    }

    /** The tab controls in tab order. */
    public TextView[] tabs() {
        // A new array on each call, so editing it leaves the fields alone; index 0 is tabHome and
        // index 4 is tabMine.
        return new TextView[]{tabHome, tabSearch, tabRecord, tabCast, tabMine};
    }
}
