/*
 * An image view that stretches its drawable over the whole view inside a separate canvas layer,
 * ignoring the scale type. With no drawable it falls back to normal ImageView drawing.
 */
package com.taltavan.dszbmfgj.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ImageAnimView extends AppCompatImageView {
    public ImageAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        final Drawable drawable = getDrawable();
        if (null == drawable) {
            super.onDraw(canvas);
        } else {
            final int width = getWidth();
            final int height = getHeight();

            // The layer keeps this drawing separate, and restoreToCount returns the canvas to its
            // state before saveLayer.
            int count = canvas.saveLayer(0, 0, width, height, null);
            // Bounds span the full view whatever the drawable's own size. A 100 by 50 drawable in
            // a 300 by 300 view is stretched to 300 by 300.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            canvas.restoreToCount(count);

        }
    }

    public void setOnAnimFinishListener(@Nullable ImageAnimView.OnAnimFinishListener onAnimFinishListener) {
    }

    public interface OnAnimFinishListener {
    }

    public ValueAnimator getAnimator() {
        return (null);
    }
}
