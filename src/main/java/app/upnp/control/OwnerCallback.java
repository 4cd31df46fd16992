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
    public void onFailure(RendererEvent event) {
        if(CastUtils.isNotNull(owner.listener)) {
            owner.listener.onFailure(event);
        }
    }

    /**
     * Once the URI is set, runs Play on the owner's controller, whose result reaches that listener.
     */
    @Override
    public void onSuccess(RendererEvent event) {
        owner.controller.play(owner.listener);
    }
}
