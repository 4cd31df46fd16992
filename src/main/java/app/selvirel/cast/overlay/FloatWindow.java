/*
 * Floating overlay window whose view is dragged by FloatTouchListener and sends a settings
 * broadcast through SettingClickListener when tapped.
 */
package app.selvirel.cast.overlay;

import android.content.Context;
import android.view.View;

public class FloatWindow extends BaseFloatWindow implements View.OnClickListener {

    /**
     * Last raw touch position and drag flag, written by FloatTouchListener during each gesture.
     */
    public int lastX = 0;
    public int lastY = 0;
    public boolean moved = false;

    public FloatWindow(Context context) {
        super(context);
        view.setOnTouchListener(new FloatTouchListener(this));
        view.setOnClickListener(new SettingClickListener(this));
    }

    @Override
    public void onClick(View v) {

    }

}
