/*
 * Shows layout R.layout.filler_iheojkc62 when created and does nothing else: no fields, no input
 * handling, no other callbacks.
 */
package com.taltavan.dszbmfgj.bgbcqc2;

import android.app.Activity;
import android.os.Bundle;

import com.taltavan.dszbmfgj.R;

public class Iheojkc62Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filler_iheojkc62);
    }
}
