// Stand-in for the obfuscated UPnP library's registry listener.
package n0.b.a.k;

import n0.b.a.i.p.c_2;

public interface h {

    void deviceAdded(c registry, c_2 device);

    void deviceRemoved(c registry, c_2 device);
}
