/*
 * Every bind gets the same binder; once onDestroy has shut the stack down, references to stack
 * taken earlier must not be used.
 */
package com.pelbevia.android.cling.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Bound service that holds the UPnP stack: stack.c() is its registry, stack.e() its control
 * point. The binder hands the service itself to the client.
 */
public class ClingUpnpService extends Service {

    public final n0.b.a.d stack = new n0.b.a.d();

    private final LocalBinder binder = new LocalBinder(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        stack.shutdown();
        super.onDestroy();
    }

    public static class LocalBinder extends Binder {

        /**
         * A client casts the IBinder from onServiceConnected to LocalBinder and reads service;
         * this works only within the same process.
         */
        public final ClingUpnpService service;

        public LocalBinder(ClingUpnpService service) {
            this.service = service;
        }
    }
}
