package app.upnp.render;

import app.upnp.control.ModelPair;
import app.upnp.model.DeviceWrapper;

/**
 * Holds the device list and the currently selected renderer device.
 */
public class RendererState implements RendererHolder {

    public static final String TAG = "b";

    public ModelPair deviceList = new ModelPair();
    public DeviceWrapper selectedDevice;
}
