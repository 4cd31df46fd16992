package com.taltavan.dszbmfgj.bgbcqc2;

import android.app.Activity;
import android.os.Bundle;

public class Avjqtvb47Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity only inflates this fixed layout id and keeps no state.
        setContentView(2131427748);
    }
}
