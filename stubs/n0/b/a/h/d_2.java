// Stand-in for the obfuscated UPnP library's subscription callback (GENA): f established,
// g event received, h events missed, j failed, d ended; a() ends the subscription.
package n0.b.a.h;

import java.io.IOException;

import n0.b.a.i.n.b;
import n0.b.a.i.o.j_2;
import n0.b.a.i.p.n_2;

public abstract class d_2 implements Runnable {

    protected final n_2 service;
    private b subscription;

    protected d_2(n_2 service, int requestedDurationSeconds) {
        this.service = service;
    }

    @Override
    public void run() {
        if (!service.device.reachable) {
            j(null, null, new IOException("No answer from " + service.device.j()), "Subscription failed");
            return;
        }
        subscription = new b(this);
        f(subscription);
        service.subscribe(subscription);
    }

    /** Ends the subscription; the service sends no more events. */
    public void a() {
        if (subscription != null && service.unsubscribe(subscription)) {
            d(subscription, null, null);
        }
    }

    public abstract void d(b subscription, n0.b.a.i.n.a reason, j_2 response);

    public abstract void f(b subscription);

    public abstract void g(b subscription);

    public abstract void h(b subscription, int numberOfMissedEvents);

    public abstract void j(b subscription, j_2 response, Exception exception, String defaultMsg);
}
