/*
 * Holds a static instance slot and a control point reference, both null unless assigned.
 */
package app.upnp.model;

public class ServiceRegistry {

    public static ServiceRegistry instance;

    public n0.b.a.h.b controlPoint;
}
