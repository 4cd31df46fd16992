/*
 * Callback pair that receives a RendererEvent when an action succeeds or fails.
 */
package app.upnp.control.callback;

import app.upnp.model.RendererEvent;

public interface ResultListener<T> {

    void onSuccess(RendererEvent event);
    void onFailure(RendererEvent event);
}
