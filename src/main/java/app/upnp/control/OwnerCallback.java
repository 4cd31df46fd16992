package app.upnp.control;

import app.upnp.control.callback.ResultListener;
import app.upnp.model.RendererEvent;
import app.util.CastUtils;

public class OwnerCallback implements ResultListener {

    public final DidlLiteListener owner;

    public OwnerCallback(DidlLiteListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(RendererEvent event) {
        if(CastUtils.isNotNull(owner.listener)) {
            owner.listener.onSuccess(event);
        }
    }

    /**
     * A failure never reaches owner.listener. Instead it restarts subscribeEvents on the owner's
     * registry with that listener.
     */
    @Override
    public void onFailure(RendererEvent event) {
        DidlLiteListener owner = this.owner;
        owner.registry.subscribeEvents(owner.listener);
    }
}
