// Stand-in for the UPnP devices on the local network, with no network: two MediaRenderers (TVs),
// each with AVTransport and RenderingControl, and a MediaServer that a cast screen must not list.
// The renderer keeps real AVTransport state (URI, metadata, transport state) and sends LastChange
// events to subscribers on each change.
package standin.upnp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import n0.b.a.i.m.e_2;
import n0.b.a.i.p.c_2;
import n0.b.a.i.p.n_2;
import n0.b.a.i.t.b0_2;
import n0.b.a.i.t.d0_2;

public final class MediaRenderer {

    private MediaRenderer() {
    }

    /** The devices that answer a search, each new. */
    public static List<c_2> network() {
        return new ArrayList<>(Arrays.asList(renderer("Living room TV"), renderer("Bedroom TV"),
                new c_2("Media server", new b0_2("MediaServer"))));
    }

    private static c_2 renderer(String name) {
        return new c_2(name, new b0_2("MediaRenderer"), new AVTransport(), new RenderingControl());
    }

    /** AVTransport, instance 0. With no media it can stop but not play. */
    public static class AVTransport extends n_2 {

        public String uri;
        public String metadata;
        public String transportState = "NO_MEDIA_PRESENT";

        AVTransport() {
            super(new d0_2("AVTransport"), "AVT");
        }

        @Override
        protected void invoke(e_2 invocation) throws ActionFailed {
            switch (invocation.action) {
                case "SetAVTransportURI":
                    uri = invocation.input.get("CurrentURI");
                    metadata = invocation.input.get("CurrentURIMetaData");
                    transportState = "STOPPED";
                    break;
                case "Play":
                    if (uri == null) {
                        throw new ActionFailed(701, "Transition not available");
                    }
                    transportState = "TRANSITIONING";
                    changed();
                    transportState = "PLAYING";
                    break;
                case "Stop":
                    if (uri != null) {
                        transportState = "STOPPED";
                    }
                    break;
                default:
                    super.invoke(invocation);
            }
            changed();
        }

        /** The pause key on the TV's own remote. */
        public void pause() {
            transportState = "PAUSED_PLAYBACK";
            changed();
        }

        @Override
        protected Map<String, String> variables() {
            Map<String, String> variables = new LinkedHashMap<>();
            variables.put("TransportState", transportState);
            variables.put("AVTransportURI", uri);
            variables.put("AVTransportURIMetaData", metadata);
            return variables;
        }
    }

    /** RenderingControl, instance 0: master volume and mute, evented; no action is called here. */
    public static class RenderingControl extends n_2 {

        RenderingControl() {
            super(new d0_2("RenderingControl"), "RCS");
        }

        @Override
        protected Map<String, String> variables() {
            Map<String, String> variables = new LinkedHashMap<>();
            // Volume and Mute are fixed in this stub and always read 20 and 0, unlike a real
            // RenderingControl service, whose evented Volume and Mute follow the renderer's
            // current volume and mute setting.
            variables.put("Volume", "20");
            variables.put("Mute", "0");
            return variables;
        }
    }
}
