/*
 * Runs Play and Stop against the AVTransport service found by CastUtils and keeps a local playback
 * state. Each action looks up the service and control point afresh. If either is missing it
 * returns without calling the listener. Otherwise it passes an anonymous action object to the
 * control point's e method, and that object's c and d overrides turn the outcome into a
 * RendererEvent for the listener.
 */
package app.upnp.control;

import app.upnp.control.callback.ResultListener;
import app.upnp.model.RendererEvent;
import app.upnp.render.RendererManager;
import app.util.CastUtils;
import n0.b.a.i.o.j_2;
import n0.b.a.i.p.n_2;

public class ServiceSubscriber {

    /**
     * Log tag also used by DidlLiteListener for its protocol and metadata logs.
     */
    public static final String TAG = "c";

    /**
     * The renderer's playback state: 1 playing, 2 paused, 3 stopped. Starts at 3.
     * setCurrentState writes only when the value changes, and nothing here sends it to a device.
     */
    public int currentState = 3;

    public void setCurrentState(int currentState) {
        if(this.currentState != currentState) {
            this.currentState = currentState;
        }
    }

    public void play(final ResultListener listener) {
        n_2 service = CastUtils.findService(RendererManager.AVTRANSPORT_TYPE);
        if(CastUtils.isNull(service)) {
            // An early return calls neither listener method, so the caller gets no outcome at all.
            return;
        }

        n0.b.a.h.b controlPoint = CastUtils.getControlPoint();
        if (CastUtils.isNull(controlPoint)) {
            return;
        }

        // c receives invocation, response and message on success; d receives only the invocation
        // on failure.
        controlPoint.e(new n0.b.a.l.a.a.a(service) {
            @Override
            public void c(n0.b.a.i.m.e_2 invocation, j_2 response, String message) {
                if(CastUtils.isNotNull(listener)) {
                    listener.onSuccess(new RendererEvent(invocation, response, message));
                }
            }

            @Override
            public void d(n0.b.a.i.m.e_2 invocation) {
                // The base class's d runs before the listener hears of the failure.
                super.d(invocation);
                if(CastUtils.isNotNull(listener)) {
                    listener.onFailure(new RendererEvent(invocation));
                }
            }
        });
    }

    /**
     * Same flow as play, but it executes Stop (n0.b.a.l.a.a.c_2) instead of Play (n0.b.a.l.a.a.a).
     */
    public void stop(final ResultListener listener) {
        n_2 service = CastUtils.findService(RendererManager.AVTRANSPORT_TYPE);
        // Same silent return as in play when no service is found.
        if(CastUtils.isNull(service)) {
            return;
        }

        n0.b.a.h.b controlPoint = CastUtils.getControlPoint();
        if (CastUtils.isNull(controlPoint)) {
            return;
        }

        controlPoint.e(new n0.b.a.l.a.a.c_2(service) {
            @Override
            public void c(n0.b.a.i.m.e_2 invocation, j_2 response, String message) {
                if(CastUtils.isNotNull(listener)) {
                    listener.onSuccess(new RendererEvent(invocation, response, message));
                }
            }

            @Override
            public void d(n0.b.a.i.m.e_2 invocation) {
                super.d(invocation);
                if(CastUtils.isNotNull(listener)) {
                    listener.onFailure(new RendererEvent(invocation));
                }
            }
        });
    }
}
