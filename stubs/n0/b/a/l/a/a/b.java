// Stand-in for the obfuscated UPnP library's AVTransport SetAVTransportURI action callback.
package n0.b.a.l.a.a;

import n0.b.a.i.p.n_2;

public abstract class b extends n0.b.a.h.a {

    public b(n_2 service, String uri, String metadata) {
        super(service, "SetAVTransportURI", "InstanceID", "0", "CurrentURI", uri, "CurrentURIMetaData", metadata);
    }
}
