// Stand-in for the obfuscated UPnP library's action callback: runs one action on a service and
// reports c (done, with the response) or d (failed, the reason in the invocation).
package n0.b.a.h;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import n0.b.a.i.m.e_2;
import n0.b.a.i.o.j_2;
import n0.b.a.i.p.n_2;

public abstract class a implements Runnable {

    protected final n_2 service;
    private final String action;
    private final Map<String, String> input = new HashMap<>();

    /** input: argument names and values, in pairs. */
    protected a(n_2 service, String action, String... input) {
        this.service = service;
        this.action = action;
        for (int i = 0; i < input.length; i += 2) {
            this.input.put(input[i], input[i + 1]);
        }
    }

    @Override
    public void run() {
        e_2 invocation = new e_2(action, input);
        try {
            service.execute(invocation);
        } catch (n_2.ActionFailed e) {
            invocation.failure = e.getMessage();
            d(invocation);
            return;
        }
        c(invocation, new j_2(200, "OK"), null);
    }

    public abstract void c(e_2 invocation, j_2 response, String message);

    public void d(e_2 invocation) {
        Log.w("ActionCallback", invocation.action + " failed: " + invocation.failure);
    }
}
