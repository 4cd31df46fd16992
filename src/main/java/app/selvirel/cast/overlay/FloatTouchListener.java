/*
 * Drags the floating window with the finger: on down it records the raw screen position, and on
 * each move it shifts the window's layout params by the change since the last event and applies
 * them through the WindowManager. The moved flag it keeps on FloatWindow decides the return value,
 * so a touch with no movement is not consumed and the view's click listener can still run.
 */
package app.selvirel.cast.overlay;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class FloatTouchListener implements View.OnTouchListener {
    private final FloatWindow owner;

    public FloatTouchListener(FloatWindow owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                owner.lastX = (int) event.getRawX();
                owner.lastY = (int) event.getRawY();
                owner.moved = false;
                break;
            case MotionEvent.ACTION_MOVE:

                int nowX = (int) event.getRawX();
                int nowY = (int) event.getRawY();

                // Deltas are taken from the previous event, not from the down point; a finger at x
                // 100 then 112 gives movedX 12, and lastX becomes 112.
                int movedX = nowX - owner.lastX;
                int movedY = nowY - owner.lastY;

                owner.lastX = nowX;
                owner.lastY = nowY;

                //通过position数值来判断是否为移动,不能通过event.getAction()
                if (movedX != 0 || movedY != 0) {
                    owner.moved = true;
                }
                owner.params.x += movedX;
                owner.params.y += movedY;
                owner.windowManager.updateViewLayout(owner.view, owner.params);
                System.out.println("移动窗口至：" + owner.params.x + "," + owner.params.y);
                break;
            case MotionEvent.ACTION_UP:
                long time = event.getEventTime() - event.getDownTime();
                if (!owner.moved && ViewConfiguration.getLongPressTimeout() < time) {
                    // a long press is not handled
                }
                break;
        }
        // Returning true after any movement consumes the event, so a drag does not end as a click.
        return owner.moved;
    }

}
