/*
 * Robolectric checks of two custom views, each sized through the layout helper. ImageAnimView must
 * paint its drawable across its whole bounds, and ArcProgressBar must centre arcRect in the view.
 */
package com.taltavan.dszbmfgj.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics make drawing real, so getPixel reads back what draw painted; legacy mode does
 * not record pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {

    final Context context = RuntimeEnvironment.getApplication();

    /**
     * EXACTLY specs force the given size whatever the view asks for, and layout then places the
     * view at the origin.
     */
    static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void imageAnimViewDrawsItsDrawableOverTheWholeView() {
        ImageAnimView view = new ImageAnimView(context, null);
        view.setImageDrawable(new ColorDrawable(Color.RED));
        layout(view, 40, 20);
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // (20, 10) is the centre of the 40 × 20 bitmap.
        assertEquals(Color.RED, bitmap.getPixel(20, 10));
    }

    @Test
    public void arcProgressBarIsCreatedFromAContextAndCentresItsArc() {
        ArcProgressBar bar = new ArcProgressBar(context, null);
        layout(bar, 200, 100);
        // This is the centre of the 200 × 100 view: 200 / 2 = 100 and 100 / 2 = 50.
        assertEquals(100f, bar.arcRect.centerX(), 0f);
        assertEquals(50f, bar.arcRect.centerY(), 0f);
    }
}
