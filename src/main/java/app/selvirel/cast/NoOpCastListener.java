/*
 * Result listener that ignores both success and failure; the fragment argument is accepted but not
 * kept.
 */
package app.selvirel.cast;

import com.taltavan.dszbmfgj.ui.mircast.SelvirelFragment;

import app.upnp.control.callback.ResultListener;
import app.upnp.model.RendererEvent;

public class NoOpCastListener implements ResultListener {

    public NoOpCastListener(SelvirelFragment fragment) {
    }

    @Override
    public void onFailure(RendererEvent e) {
    }

    @Override
    public void onSuccess(RendererEvent e) {
    }
}
