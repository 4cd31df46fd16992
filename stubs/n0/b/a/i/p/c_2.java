// Stand-in for the obfuscated UPnP library's device: its name, type and services.
package n0.b.a.i.p;

import n0.b.a.i.t.l_2;
import n0.b.a.i.t.x_2;

public class c_2 {

    private final String friendlyName;
    public final l_2 type;
    private final n_2[] services;
    /** False once the device has left the network: it answers nothing. */
    public boolean reachable = true;

    public c_2(String friendlyName, l_2 type, n_2... services) {
        this.friendlyName = friendlyName;
        this.type = type;
        this.services = services;
        for (n_2 service : services) {
            service.device = this;
        }
    }

    /** The friendly name. */
    public String j() {
        return friendlyName;
    }

    /** The service of that type, or null. */
    public n_2 f(x_2 serviceType) {
        for (n_2 service : services) {
            if (service.type.equals(serviceType)) {
                return service;
            }
        }
        return null;
    }
}
