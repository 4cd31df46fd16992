/*
 * Lazily created shared registry of DeviceWrapper entries; getInstance builds it on the first call
 * and returns that same object afterwards, starting with an empty ArrayList.
 */
package app.upnp.model;

import java.util.ArrayList;
import java.util.Collection;

import app.util.CastUtils;

public class DeviceRegistry {

    public static DeviceRegistry instance;

    public static DeviceRegistry getInstance() {
        if(CastUtils.isNull(instance)) {
            instance = new DeviceRegistry();
        }

        return instance;
    }

    public Collection<DeviceWrapper> devices = new ArrayList<>();
}
