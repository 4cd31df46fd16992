// Stand-in for the obfuscated UPnP library's UPnP service (the stack that ClingUpnpService holds):
// a registry and a control point on a stand-in network with no sockets (see standin.upnp.MediaRenderer).
package n0.b.a;

import java.util.List;

import n0.b.a.i.p.c_2;
import standin.upnp.MediaRenderer;

public class d {

    private final n0.b.a.k.c registry = new n0.b.a.k.c();

    /** The devices that answer a search on this stack's network. */
    public final List<c_2> network = MediaRenderer.network();

    private final n0.b.a.h.b controlPoint = new n0.b.a.h.b(registry, network);

    /** The registry of the devices found. */
    public n0.b.a.k.c c() {
        return registry;
    }

    /** The control point: search, actions and subscriptions. */
    public n0.b.a.h.b e() {
        return controlPoint;
    }

    /** A device leaves the network: it stops answering and the registry drops it. */
    public void unplug(c_2 device) {
        device.reachable = false;
        registry.removeDevice(device);
    }

    public void shutdown() {
        registry.shutdown();
    }
}
