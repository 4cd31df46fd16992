package com.pelbevia.android.cling.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Bound service that holds the UPnP stack: a.c() is its registry, a.e() its control point. The
 * binder hands the service itself to the client.
 */
public class ClingUpnpService extends Service {

    public final n0.b.a.d a = new n0.b.a.d();

    private final LocalBinder binder = new LocalBinder(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        a.shutdown();
        super.onDestroy();
    }

    public static class LocalBinder extends Binder {

        public final ClingUpnpService service;

        public LocalBinder(ClingUpnpService service) {
            this.service = service;
        }
    }
}
