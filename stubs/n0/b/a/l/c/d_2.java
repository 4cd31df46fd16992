// Stand-in for the obfuscated UPnP library's DIDL-Lite resource: protocol info and URI.
package n0.b.a.l.c;

public class d_2 {

    public final c_2 a;
    public final String b;

    public d_2(n0.d.b.b mimeType, Long size, String uri) {
        this.a = new c_2(mimeType);
        this.b = uri;
    }
}
