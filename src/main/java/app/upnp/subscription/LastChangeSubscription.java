/*
 * Turns each LastChange event value into a broadcast Intent whose action ends with the lowercased
 * transport state, using the context kept by the base class.
 */
package app.upnp.subscription;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import n0.b.a.i.p.n_2;
import n0.b.a.l.b.k_2;
import n0.b.a.l.d.a.e_2;
import n0.b.a.l.d.a.f_2;

import app.util.CastUtils;

public class LastChangeSubscription extends AvTransportSubscription {

    public static final String TAG2 = LastChangeSubscription.class.getSimpleName();

    public LastChangeSubscription(n_2 service, Context context) {
        super(service, context);
    }

    /**
     * Reads LastChange from the event values, logs it, parses it and broadcasts the action of the
     * transport state; missing values, context or key end handling silently.
     */
    @Override
    public void g(n0.b.a.i.n.b subscription) {
        Map<String, n0.b.a.i.s.a> valueMap = subscription.t();
        if (CastUtils.isEmpty(valueMap)) {
            return;
        }
        if (CastUtils.isEmpty(context)) {
            return;
        }
        if (!valueMap.containsKey("LastChange")) {
            return;
        }
        String lastChange = valueMap.get("LastChange").toString();
        Log.i(TAG2, "LastChange:" + lastChange);
        try {
            k_2 parser = new k_2(new e_2(), lastChange);
            // The parser's lookup runs twice, once to test for null and once to read; if no state
            // is found, nothing is sent.
            if (parser.a(0, f_2.q_2.class) != null) {
                f_2.q_2 state = (f_2.q_2) parser.a(0, f_2.q_2.class);
                Objects.requireNonNull(state);
                // Locale.ROOT keeps lowercasing independent of the device language; a value of
                // PLAYING, for example, yields an action ending in .playing.
                this.context.sendBroadcast(new Intent("com.jdoe.androidupnpdemo.action." + state.getValue().toLowerCase(Locale.ROOT)));
            }
        } catch (Exception e) {
            // Any parse or broadcast failure is printed and swallowed, so g returns normally.
            e.printStackTrace();
        }
    }

}
