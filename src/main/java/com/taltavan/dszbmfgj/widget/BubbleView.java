/*
 * A view that takes its measured size from exact measure specs and falls back to fixed defaults of
 * 10 dp wide and 6 dp high. It keeps the measured size in public fields.
 */
package com.taltavan.dszbmfgj.widget;

import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.View;

public class BubbleView extends View {
    /**
     * Hold the size most recently set by onMeasure, in pixels.
     */
    public int bubbleWidth, bubbleHeight;

    protected BubbleView() {
        super(null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        bubbleWidth = MeasureSpec.getSize(widthMeasureSpec);
        bubbleHeight = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // A zero size or any non-exact mode uses the default. For example, wrap_content at density
        // 2 gives 20 by 12 pixels.
        if (0 == bubbleWidth || widthMode != MeasureSpec.EXACTLY)
            bubbleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        if (0 == bubbleHeight || heightMode != MeasureSpec.EXACTLY)
            bubbleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        // This call replaces the dimensions that super.onMeasure recorded.
        setMeasuredDimension(bubbleWidth, bubbleHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        throw null;
    }
}
