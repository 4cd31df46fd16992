// Stand-in for the obfuscated UPnP library's service type (a URN).
package n0.b.a.i.t;

public class x_2 {

    private final String urn;

    public x_2(String urn) {
        this.urn = urn;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof x_2 && urn.equals(((x_2) o).urn);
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
