/*
 * Marker interface with no members, implemented by DeviceWrapper with type c_2.
 */
package app.upnp.model;

public interface Wrappable<T> {
}
