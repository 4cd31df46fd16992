/*
 * Wraps one c_2 value, held in device and returned by getDevice typed as Object.
 */
package app.upnp.model;

import n0.b.a.i.p.c_2;

public class DeviceWrapper implements Wrappable<c_2> {

    public c_2 device;

    public DeviceWrapper(c_2 device) {
        this.device = device;
    }

    public Object getDevice() {
        return device;
    }
}
