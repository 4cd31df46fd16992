/*
 * Base subscription that hands its service and 10800 to the parent and keeps a Context for
 * subclasses to broadcast with.
 */
package app.upnp.subscription;

import android.content.Context;
import android.util.Log;

import n0.b.a.h.d_2;
import n0.b.a.i.o.j_2;
import n0.b.a.i.p.n_2;

public abstract class AvTransportSubscription extends d_2 {

    public static final String TAG = AvTransportSubscription.class.getSimpleName();
    public Context context;

    public AvTransportSubscription(n_2 service, Context context) {
        super(service, 10800);
        this.context = context;
    }

    @Override
    public void d(n0.b.a.i.n.b subscription, n0.b.a.i.n.a reason, j_2 response) {
        // Dropping the context here makes LastChangeSubscription.g return early for any later
        // event, so no broadcasts follow.
        context = null;
        Log.e(TAG, "ended");
    }

    @Override
    public void j(n0.b.a.i.n.b subscription, j_2 response, Exception exception, String defaultMsg) {
        Log.e(TAG, "AVTransportSubscriptionCallback failed.");
    }

    @Override
    public void f(n0.b.a.i.n.b subscription) {
    }

    @Override
    public void h(n0.b.a.i.n.b subscription, int numberOfMissedEvents) {
    }

}
