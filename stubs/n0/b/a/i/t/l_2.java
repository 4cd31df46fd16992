// Stand-in for the obfuscated UPnP library's device type (a URN).
package n0.b.a.i.t;

public class l_2 {

    private final String urn;

    public l_2(String urn) {
        this.urn = urn;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof l_2 && urn.equals(((l_2) o).urn);
    }

    @Override
    public int hashCode() {
        return urn.hashCode();
    }

    @Override
    public String toString() {
        return urn;
    }
}
