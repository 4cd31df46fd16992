// Stand-in for the obfuscated UPnP library's AVTransport LastChange parser: the variables it reads.
package n0.b.a.l.d.a;

public class e_2 {

    /** The XML element name of that variable type, or null. */
    public String nameOf(Class<?> variableType) {
        return variableType == f_2.q_2.class ? "TransportState" : null;
    }
}
