/*
 * Holds a rendering-control subscription and a transport last-change subscription together; both
 * fields start null.
 */
package app.upnp.control;

import app.upnp.subscription.LastChangeSubscription;
import app.upnp.subscription.RenderingControlSubscription;

public class ModelPair {

    public RenderingControlSubscription renderingSubscription;
    public LastChangeSubscription transportSubscription;
}
