/*
 * The view and layout parameters are built once in the constructor and reused, so show and dismiss
 * must alternate. Showing twice, or dismissing a window that is not shown, makes the window
 * manager throw.
 */
package app.selvirel.cast.overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.taltavan.dszbmfgj.R;

/**
 * A small overlay window over other apps: one labelled control at the top left, shown and
 * dismissed through the window manager.
 */
public class BaseFloatWindow {
    public final Context context;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams params;
    public final View view;

    public BaseFloatWindow(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // TYPE_APPLICATION_OVERLAY needs the draw-over-apps permission that
        // CastUtils.requestOverlayPermission asks for, or addView throws. FLAG_NOT_FOCUSABLE
        // leaves key input to the app below.
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        TextView control = new TextView(context);
        control.setText(R.string.cast_control);
        control.setTextColor(context.getResources().getColor(R.color.white));
        control.setBackgroundResource(R.color.cast_accent);
        // Padding is in raw pixels, not dp, so the control looks smaller on denser screens.
        control.setPadding(24, 16, 24, 16);
        view = control;
    }

    public void show() {
        windowManager.addView(view, params);
    }

    public void dismiss() {
        windowManager.removeView(view);
    }
}
