/*
 * Runs the cast chain of ServiceSubscriber and DidlLiteListener against a MediaRenderer
 * AVTransport on a Robolectric ClingUpnpService. Each test selects the first entry of
 * upnp.stack.network as RendererManager's device, casts URL, and idles the main looper to run the
 * queued steps. It then reads results, the transport's uri and metadata, and the broadcast
 * intents.
 */
package app.upnp.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.pelbevia.android.cling.service.ClingUpnpService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.upnp.control.callback.ResultListener;
import app.upnp.model.DeviceWrapper;
import app.upnp.model.RendererEvent;
import app.upnp.render.RendererManager;
import app.upnp.render.RendererState;
import app.upnp.subscription.LastChangeSubscription;
import n0.b.a.i.p.c_2;
import standin.upnp.MediaRenderer;

@RunWith(RobolectricTestRunner.class)
public class CastChainTest {
    private static final String URL = "http://127.0.0.1:5001/clip.mp4?start=0&end=60";
    private ClingUpnpService upnp;
    private c_2 tv;
    private MediaRenderer.AVTransport transport;
    private final List<String> results = new ArrayList<>();

    @Before
    public void selectRenderer() {
        upnp = Robolectric.setupService(ClingUpnpService.class);
        // The singleton is cleared first, so getInstance builds a fresh manager for this test,
        // holding the new service and a fresh RendererState.
        RendererManager.instance = null;
        RendererManager.getInstance().upnpService = upnp;
        RendererManager.getInstance().renderer = new RendererState();
        tv = upnp.stack.network.get(0);
        RendererManager.getInstance().setSelectedDevice(new DeviceWrapper(tv));
        transport = (MediaRenderer.AVTransport) tv.f(RendererManager.AVTRANSPORT_TYPE);
    }

    private void cast() {
        ServiceSubscriber controller = new ServiceSubscriber();
        // The chain starts with Stop. The DidlLiteListener is given the controller and URL for the
        // later steps, and the ResultListener adds "success" or "failure" to results.
        controller.stop(new DidlLiteListener(controller, URL, new ResultListener() {
            @Override
            public void onSuccess(RendererEvent event) {
                results.add("success");
            }

            @Override
            public void onFailure(RendererEvent event) {
                results.add("failure");
            }
        }));
    }

    @Test
    public void castRunsStopThenUriThenPlayAndEachTransportStateIsBroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        // The broadcasts read below come from this LastChangeSubscription on transport. It is set
        // up before the cast, so the first state change is caught.
        upnp.stack.e().f(new LastChangeSubscription(transport, app));
        cast();
        shadowOf(Looper.getMainLooper()).idle();
        // A pause from the renderer's side, after the cast, checks that state changes not started
        // by the chain are broadcast too.
        transport.pause();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("success"), results);
        assertEquals(URL, transport.uri);
        // In the DIDL-Lite metadata, the & of the query string is escaped as &amp;. The metadata
        // itself is the assertion message, shown if the check fails.
        assertTrue(transport.metadata, transport.metadata.contains("<res protocolInfo=\"http-get:*:*/*:*\"  >" + URL.replace("&", "&amp;") + "</res>"));
        List<String> states = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            // Only the part after the action prefix is kept, so each entry is a transport state
            // name.
            states.add(intent.getAction().replace("com.jdoe.androidupnpdemo.action.", ""));
        }
        // first event, Stop (no media yet), SetAVTransportURI, Play, the TV's own pause
        assertEquals(Arrays.asList("no_media_present", "no_media_present", "stopped", "transitioning", "playing",
                "paused_playback"), states);
    }

    @Test
    public void aFailingStepReachesOnFailure() {
        // Stop fails: the renderer has left the network
        tv.reachable = false;
        cast();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("failure"), results);

        // SetAVTransportURI fails: the renderer leaves after Stop
        tv.reachable = true;
        cast();
        // runOneTask runs just the next queued task, the Stop step, so reachable can be cleared
        // before SetAVTransportURI runs.
        shadowOf(Looper.getMainLooper()).runOneTask();
        tv.reachable = false;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("failure", "failure"), results);
        // uri is still null, so the failed SetAVTransportURI left nothing on the transport.
        assertNull(transport.uri);
    }
}
