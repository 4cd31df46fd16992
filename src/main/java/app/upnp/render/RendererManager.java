/*
 * Keeps one shared manager holding the current renderer and UPnP service, and reads or replaces
 * the selected device on that renderer, which must be a RendererState. The constants are built
 * from the names AVTransport, RenderingControl and MediaRenderer.
 */
package app.upnp.render;

import android.util.Log;

import com.pelbevia.android.cling.service.ClingUpnpService;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import app.upnp.AppHolder;
import app.upnp.model.DeviceRegistry;
import app.upnp.model.DeviceWrapper;
import app.upnp.model.Wrappable;

import app.util.CastUtils;

import n0.b.a.i.t.b0_2;
import n0.b.a.i.t.d0_2;
import n0.b.a.i.t.l_2;
import n0.b.a.i.t.x_2;

public class RendererManager {

    public static final x_2 AVTRANSPORT_TYPE = new d0_2("AVTransport");
    public static final x_2 RENDERING_CONTROL_TYPE = new d0_2("RenderingControl");
    public static final l_2 MEDIA_RENDERER_TYPE = new b0_2("MediaRenderer");

    public static RendererManager instance = null;
    public RendererHolder renderer;
    public ClingUpnpService upnpService;

    public static RendererManager getInstance() {
        // Created on the first call and reused by later calls while the field stays set.
        if (CastUtils.isEmpty(instance)) {
            instance = new RendererManager();
        }
        return instance;
    }

    public Wrappable getSelectedDevice() {
        if (CastUtils.isEmpty(renderer)) {
            return null;
        }
        // Throws ClassCastException if the holder is some other RendererHolder type.
        return ((RendererState) renderer).selectedDevice;
    }

    /**
     * Requires a RendererState renderer and a DeviceWrapper argument or null (no selection);
     * other types throw ClassCastException, a null renderer NullPointerException.
     */
    public void setSelectedDevice(Wrappable selectedDevice) {
        RendererState renderer = (RendererState) this.renderer;
        Objects.requireNonNull(renderer);
        Log.i(RendererState.TAG, "Change selected device.");
        renderer.selectedDevice = (DeviceWrapper) selectedDevice;
        // The loop only checks each registered device for null, throwing NullPointerException on a
        // null entry; it changes nothing.
        Collection<DeviceWrapper> deviceList = DeviceRegistry.getInstance().devices;
        if (CastUtils.isNotEmpty(deviceList)) {
            Iterator<DeviceWrapper> it = deviceList.iterator();
            while (it.hasNext()) {
                DeviceWrapper device = it.next();
                Objects.requireNonNull(device);
            }
        }
        // Creates the shared AppHolder on demand, so it exists after a selection.
        if (AppHolder.instance == null) {
            AppHolder.instance = new AppHolder();
        }
        Objects.requireNonNull(AppHolder.instance);
    }
}
