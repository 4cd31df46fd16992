/*
 * Handles the result of a stop cast request: success logs and clears the selected device, so a
 * later CastPlayListener success finds none and skips subscribing; failure is ignored.
 */
package app.selvirel.cast;

import com.taltavan.dszbmfgj.ui.mircast.SelvirelFragment;

import app.upnp.control.callback.ResultListener;
import app.upnp.model.RendererEvent;
import app.upnp.render.RendererManager;

public class StopCastListener implements ResultListener {
    public StopCastListener(SelvirelFragment fragment) {
    }

    @Override
    public void onSuccess(RendererEvent e) {
        System.out.println("停止投屏成功");
        RendererManager.getInstance().setSelectedDevice(null);
    }

    @Override
    public void onFailure(RendererEvent e) {
    }
}
