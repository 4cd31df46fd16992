/*
 * A LinearLayoutManager whose default child layout params match the parent's width and wrap their
 * height. Items created without their own params therefore span the full RecyclerView width.
 */
package com.taltavan.dszbmfgj.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MatchWidthLinearLayoutManager extends LinearLayoutManager {
    /**
     * This four-argument signature is the one RecyclerView uses when creating a layout manager
     * from XML.
     */
    public MatchWidthLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}
