// Stand-in for the obfuscated UPnP library's DIDL-Lite object: id, parent id, title, creator,
// restricted flag and resources.
package n0.b.a.l.c;

import java.util.Arrays;
import java.util.List;

public abstract class a {

    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final boolean e = true;
    private final List<d_2> resources;

    protected a(String id, String parentId, String title, String creator, d_2... resources) {
        this.a = id;
        this.b = parentId;
        this.c = title;
        this.d = creator;
        this.resources = Arrays.asList(resources);
    }

    public List<d_2> getResources() {
        return resources;
    }
}
