// Stand-in for the obfuscated UPnP library's AVTransport Stop action callback.
package n0.b.a.l.a.a;

import n0.b.a.i.p.n_2;

public abstract class c_2 extends n0.b.a.h.a {

    public c_2(n_2 service) {
        super(service, "Stop", "InstanceID", "0");
    }
}
