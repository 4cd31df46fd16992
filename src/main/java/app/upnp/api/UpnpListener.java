/*
 * deviceCallback must be set before the first event, since both methods call it without a check.
 * Removals need no type filter, because a device that was never added has no wrapper to find.
 */
package app.upnp.api;

import java.util.Iterator;

import app.upnp.model.DeviceRegistry;
import app.upnp.model.DeviceWrapper;
import app.upnp.render.RendererManager;
import n0.b.a.i.p.c_2;

/**
 * Registry listener: MediaRenderer devices that come or go are kept in DeviceRegistry and reach
 * deviceCallback as DeviceWrappers; other devices are ignored.
 */
public class UpnpListener implements n0.b.a.k.h {

    public DeviceCallback deviceCallback;

    @Override
    public void deviceAdded(n0.b.a.k.c registry, c_2 device) {
        if (RendererManager.MEDIA_RENDERER_TYPE.equals(device.type)) {
            DeviceWrapper wrapper = new DeviceWrapper(device);
            DeviceRegistry.getInstance().devices.add(wrapper);
            deviceCallback.deviceAdded(wrapper);
        }
    }

    @Override
    public void deviceRemoved(n0.b.a.k.c registry, c_2 device) {
        Iterator<DeviceWrapper> it = DeviceRegistry.getInstance().devices.iterator();
        while (it.hasNext()) {
            DeviceWrapper wrapper = it.next();
            // Matched by identity with the wrapper's own device. The loop goes on after a match,
            // so every wrapper of that device is removed and reported.
            if (wrapper.device == device) {
                it.remove();
                deviceCallback.deviceRemoved(wrapper);
            }
        }
    }
}
