// Stand-in for the obfuscated UPnP library's standard (schemas-upnp-org) device type, version 1.
package n0.b.a.i.t;

public class b0_2 extends l_2 {

    public b0_2(String type) {
        super("urn:schemas-upnp-org:device:" + type + ":1");
    }
}
