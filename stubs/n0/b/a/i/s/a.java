// Stand-in for the obfuscated UPnP library's state variable value.
package n0.b.a.i.s;

public class a {

    private final String value;

    public a(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
