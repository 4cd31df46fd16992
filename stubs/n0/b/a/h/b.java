// Stand-in for the obfuscated UPnP library's control point. The stand-in network is the main
// looper: requests and answers are posted to it, so they arrive after the call returns.
package n0.b.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import n0.b.a.i.p.c_2;

public class b {

    private final Handler network = new Handler(Looper.getMainLooper());
    private final n0.b.a.k.c registry;
    private final List<c_2> devices;

    public b(n0.b.a.k.c registry, List<c_2> devices) {
        this.registry = registry;
        this.devices = devices;
    }

    /** Search: every reachable device answers and the registry adds it. */
    public void d() {
        network.post(() -> {
            for (c_2 device : devices) {
                if (device.reachable) {
                    registry.addDevice(device);
                }
            }
        });
    }

    /** Runs an action callback. */
    public void e(a callback) {
        network.post(callback);
    }

    /** Runs a subscription callback. */
    public void f(d_2 callback) {
        network.post(callback);
    }
}
