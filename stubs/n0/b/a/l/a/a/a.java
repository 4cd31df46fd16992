// Stand-in for the obfuscated UPnP library's AVTransport Play action callback.
package n0.b.a.l.a.a;

import n0.b.a.i.p.n_2;

public abstract class a extends n0.b.a.h.a {

    public a(n_2 service) {
        super(service, "Play", "InstanceID", "0", "Speed", "1");
    }
}
