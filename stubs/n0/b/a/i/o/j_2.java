// Stand-in for the obfuscated UPnP library's UPnP response status.
package n0.b.a.i.o;

public class j_2 {

    public final int statusCode;
    public final String statusMessage;

    public j_2(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }
}
