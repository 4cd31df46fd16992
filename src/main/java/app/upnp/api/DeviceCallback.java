package app.upnp.api;

import app.upnp.model.Wrappable;

/**
 * Hears of the renderer devices that the registry adds or removes.
 */
public interface DeviceCallback {

    void deviceAdded(Wrappable device);

    void deviceRemoved(Wrappable device);
}
