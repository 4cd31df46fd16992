/*
 * Bridges the base class n0.b.a.l.a.a.b, built from service, uri and metadata, to a
 * ResultListener: success in c and failure in d each become a RendererEvent.
 */
package app.upnp.control;

import app.upnp.control.callback.ResultListener;
import app.upnp.model.RendererEvent;
import app.util.CastUtils;
import n0.b.a.i.o.j_2;
import n0.b.a.i.p.n_2;

public class ListenerSubscription extends n0.b.a.l.a.a.b {

    public final ResultListener listener;

    /**
     * owner is accepted but never stored. uri and metadata go only to the base constructor.
     */
    public ListenerSubscription(ServiceSubscriber owner, n_2 service, String uri, String metadata, final ResultListener listener) {
        super(service, uri, metadata);
        this.listener = listener;
    }

    @Override
    public void c(n0.b.a.i.m.e_2 invocation, j_2 response, String message) {
        if(CastUtils.isNotNull(listener)) {
            listener.onSuccess(new RendererEvent(invocation, response, message));
        }
    }

    @Override
    public void d(n0.b.a.i.m.e_2 invocation) {
        // The base d handling runs first; a null listener only skips the report.
        super.d(invocation);
        if(CastUtils.isNotNull(listener)) {
            listener.onFailure(new RendererEvent(invocation));
        }
    }
}
