/*
 * Keeps one floating control window open or closed in response to two broadcast actions, which an
 * inner receiver registered in onCreate handles. The service owns the window through the shared
 * floatWindow field. Opening always dismisses any earlier window before creating a new one.
 * onDestroy dismisses the window and unregisters the receiver, so registration and teardown stay
 * paired over the service's life.
 */
package com.taltavan.dszbmfgj.ui.mircast.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import app.selvirel.cast.overlay.FloatWindow;

public class ControlService extends Service {
    public static final int DEFAULT_ID = 0;
    // 全局悬浮窗
    public FloatWindow floatWindow;
    /**
     * Held so that onDestroy can unregister the same instance that onCreate registered.
     */
    public ControlWindowsReceiver controlReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        //注册一个广播
        controlReceiver = new ControlWindowsReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("OPEN_FLOAT_CONTROL_ACTION");
        filter.addAction("CLOSE_FLOAT_CONTROL_ACTION");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(ControlService.this, controlReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        if (floatWindow != null) {
            floatWindow.dismiss();
            floatWindow = null;
        }
        // An unregister without a matching registration would throw, and onCreate always registers
        // before this point.
        ControlService.this.unregisterReceiver(controlReceiver);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        System.out.println("startCommand_______________________");
        // START_STICKY asks the system to recreate the service after killing it, with a null
        // intent, which this method ignores.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }

    public class ControlWindowsReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("OPEN_FLOAT_CONTROL_ACTION".equals(intent.getAction())) {
                System.out.println("收到打开控制悬浮窗");
                ControlService service = ControlService.this;
                synchronized (service) {
                    // Dismissing the old window first means repeated opens leave exactly one
                    // window on screen rather than stacking them.
                    if (service.floatWindow != null) {
                        service.floatWindow.dismiss();
                        service.floatWindow = null;
                    }
                    service.floatWindow = new FloatWindow(service.getApplicationContext());
                    service.floatWindow.show();
                }
            } else {
                // The filter only has two actions, so this branch runs for the close action.
                System.out.println("收到关闭控制悬浮窗");
                if (floatWindow != null) {
                    floatWindow.dismiss();
                    floatWindow = null;
                }
            }

        }
    }
}
