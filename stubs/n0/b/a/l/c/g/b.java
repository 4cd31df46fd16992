// Stand-in for the obfuscated UPnP library's DIDL-Lite video item.
package n0.b.a.l.c.g;

import n0.b.a.l.c.d_2;

public class b extends n0.b.a.l.c.a {

    public b(String id, String parentId, String title, String creator, d_2... resources) {
        super(id, parentId, title, creator, resources);
    }
}
