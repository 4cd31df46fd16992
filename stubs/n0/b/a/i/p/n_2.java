// Stand-in for the obfuscated UPnP library's service of a device. With no network, it is the
// device's service itself: a device stand-in overrides invoke and variables, and calls changed()
// so that subscribers get a LastChange event, posted as the device would send it.
package n0.b.a.i.p;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import n0.b.a.i.m.e_2;
import n0.b.a.i.n.b;
import n0.b.a.i.t.x_2;

public class n_2 {

    public final x_2 type;
    public c_2 device;
    private final String eventNamespace;
    private final List<b> subscriptions = new ArrayList<>();
    private final Handler network = new Handler(Looper.getMainLooper());

    public n_2(x_2 type, String eventNamespace) {
        this.type = type;
        this.eventNamespace = eventNamespace;
    }

    /** Sends the action to the device; throws with the device's error. */
    public void execute(e_2 invocation) throws ActionFailed {
        if (!device.reachable) {
            throw new ActionFailed(0, "No answer from " + device.j());
        }
        invoke(invocation);
    }

    protected void invoke(e_2 invocation) throws ActionFailed {
        throw new ActionFailed(401, "Invalid Action");
    }

    /** The evented state variables of instance 0 and their values. */
    protected Map<String, String> variables() {
        return new java.util.HashMap<>();
    }

    public List<b> subscriptions() {
        return subscriptions;
    }

    public void subscribe(b subscription) {
        subscriptions.add(subscription);
        send(subscription, lastChange());
    }

    public boolean unsubscribe(b subscription) {
        return subscriptions.remove(subscription);
    }

    protected void changed() {
        String lastChange = lastChange();
        for (b subscription : subscriptions) {
            send(subscription, lastChange);
        }
    }

    private void send(b subscription, String lastChange) {
        network.post(() -> {
            if (subscriptions.contains(subscription)) {
                subscription.t().put("LastChange", new n0.b.a.i.s.a(lastChange));
                subscription.callback.g(subscription);
            }
        });
    }

    private String lastChange() {
        StringBuilder xml = new StringBuilder("<Event xmlns=\"urn:schemas-upnp-org:metadata-1-0/" + eventNamespace
                + "/\"><InstanceID val=\"0\">");
        for (Map.Entry<String, String> variable : variables().entrySet()) {
            xml.append('<').append(variable.getKey()).append(" val=\"").append(escape(variable.getValue())).append("\"/>");
        }
        return xml.append("</InstanceID></Event>").toString();
    }

    private static String escape(String value) {
        return value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
    }

    /** A UPnP error answered by the device. */
    public static class ActionFailed extends Exception {
        public ActionFailed(int code, String description) {
            super(code + " " + description);
        }
    }
}
