package app.upnp.api;

/**
 * Marker interface with no members; implementers take on no obligations.
 */
public interface DeviceCallback {
}
