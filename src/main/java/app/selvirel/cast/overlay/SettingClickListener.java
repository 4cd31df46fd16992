/*
 * On a tap of the floating window, sends a broadcast with action GO_SETTING_CONTROL_ACTION through
 * the window's context, leaving any registered receiver to react.
 */
package app.selvirel.cast.overlay;

import android.content.Intent;
import android.view.View;

public class SettingClickListener implements View.OnClickListener {
    private final FloatWindow owner;

    public SettingClickListener(FloatWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        System.out.println("点击事件");
        Intent intent = new Intent();
        intent.setAction("GO_SETTING_CONTROL_ACTION");
        owner.context.sendBroadcast(intent);
    }
}
