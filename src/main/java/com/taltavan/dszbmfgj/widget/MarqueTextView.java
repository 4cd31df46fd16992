/*
 * A TextView that always reports focus, so its marquee keeps scrolling.
 */
package com.taltavan.dszbmfgj.widget;

import android.widget.TextView;

public class MarqueTextView extends TextView {
    protected MarqueTextView() {
        super(null);
    }

    // 始终视为已获取焦点
    @Override
    public boolean isFocused() {
        return true;
    }
}
