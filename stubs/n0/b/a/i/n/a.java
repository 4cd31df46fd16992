// Stand-in for the obfuscated UPnP library's reason a subscription ended.
package n0.b.a.i.n;

public enum a {
    EXPIRED, RENEWAL_FAILED, DEVICE_WAS_REMOVED
}
