// Stand-in for the obfuscated UPnP library's registry: the devices found, told to its listeners.
package n0.b.a.k;

import java.util.ArrayList;
import java.util.List;

import n0.b.a.i.p.c_2;

public class c {

    private final List<h> listeners = new ArrayList<>();
    private final List<c_2> devices = new ArrayList<>();

    /** Adds a listener. */
    public void t(h listener) {
        listeners.add(listener);
    }

    /** A device answered: it is added once and every listener hears of it. */
    public void addDevice(c_2 device) {
        if (devices.contains(device)) {
            return;
        }
        devices.add(device);
        for (h listener : new ArrayList<>(listeners)) {
            listener.deviceAdded(this, device);
        }
    }

    /** A device left: it is removed and every listener hears of it. */
    public void removeDevice(c_2 device) {
        if (devices.remove(device)) {
            for (h listener : new ArrayList<>(listeners)) {
                listener.deviceRemoved(this, device);
            }
        }
    }

    public void shutdown() {
        listeners.clear();
        devices.clear();
    }
}
