package app.upnp.render;

import app.upnp.control.ModelPair;
import app.upnp.model.DeviceWrapper;

/**
 * Holds the currently selected renderer device and the subscriptions to its services.
 */
public class RendererState implements RendererHolder {

    public static final String TAG = "b";

    public ModelPair subscriptions = new ModelPair();
    public DeviceWrapper selectedDevice;
}
