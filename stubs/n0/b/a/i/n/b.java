// Stand-in for the obfuscated UPnP library's GENA subscription: the evented values last received.
package n0.b.a.i.n;

import java.util.HashMap;
import java.util.Map;

import n0.b.a.h.d_2;

public class b {

    public final d_2 callback;
    private final Map<String, n0.b.a.i.s.a> values = new HashMap<>();

    public b(d_2 callback) {
        this.callback = callback;
    }

    /** The current values, by state variable name. */
    public Map<String, n0.b.a.i.s.a> t() {
        return values;
    }
}
