// Stand-in for the obfuscated UPnP library's standard (schemas-upnp-org) service type, version 1.
package n0.b.a.i.t;

public class d0_2 extends x_2 {

    public d0_2(String type) {
        super("urn:schemas-upnp-org:service:" + type + ":1");
    }
}
