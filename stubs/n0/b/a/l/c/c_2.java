// Stand-in for the obfuscated UPnP library's protocol info of a resource:
// protocol, network, content format (a MIME type) and additional info.
package n0.b.a.l.c;

public class c_2 {

    public final String a_4 = "http-get";
    public final String b_3 = "*";
    public final n0.d.b.b c;
    public final String d = "*";

    public c_2(n0.d.b.b contentFormat) {
        this.c = contentFormat;
    }
}
