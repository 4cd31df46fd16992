/*
 * All setup comes from AvTransportSubscription with the service passed in; the one override has an
 * empty body.
 */
package app.upnp.subscription;

import android.content.Context;

import n0.b.a.i.p.n_2;

/**
 * Subscription to the selected renderer's RenderingControl service. Its events change nothing
 * here; ending it stops them.
 */
public class RenderingControlSubscription extends AvTransportSubscription {

    public RenderingControlSubscription(n_2 service, Context context) {
        super(service, context);
    }

    @Override
    public void g(n0.b.a.i.n.b subscription) {
    }
}
