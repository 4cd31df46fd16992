/*
 * Reacts to the result of a cast play request: failure is only logged, while success rebuilds two
 * subscriptions on the selected device, first for the AV transport service and then for rendering
 * control. Both blocks read the shared RendererManager singleton and act only when its renderer,
 * selected device and the CastUtils control point are all non-null. Each new subscription is
 * stored back into the state's ModelPair, where the next success finds it and calls a() on it
 * before replacing it.
 */
package app.selvirel.cast;

import androidx.fragment.app.FragmentActivity;

import com.taltavan.dszbmfgj.ui.mircast.SelvirelFragment;

import app.upnp.control.ModelPair;
import app.upnp.control.callback.ResultListener;
import app.upnp.model.DeviceWrapper;
import app.upnp.model.RendererEvent;
import app.upnp.render.RendererManager;
import app.upnp.render.RendererState;
import app.upnp.subscription.LastChangeSubscription;
import app.upnp.subscription.RenderingControlSubscription;
import app.util.CastUtils;
import n0.b.a.h.b;
import n0.b.a.i.p.c_2;

public class CastPlayListener implements ResultListener {

    /**
     * Fragment whose activity is handed to each new subscription.
     */
    private final SelvirelFragment fragment;

    public CastPlayListener(SelvirelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(RendererEvent e) {
        System.out.println("播放失败");
    }

    @Override
    public void onSuccess(RendererEvent e) {
        System.out.println("播放成功");
        // (re)subscribe to the transport service of the selected device
        RendererManager transportManager = RendererManager.getInstance();
        FragmentActivity transportActivity = fragment.getActivity();
        if (!CastUtils.isNull(transportManager.renderer)) {
            RendererState state = (RendererState) transportManager.renderer;
            if (!CastUtils.isNull(state.selectedDevice)) {
                ModelPair subscriptions = state.subscriptions;
                DeviceWrapper device = state.selectedDevice;
                // Any earlier transport subscription has a() called on it first; if no control
                // point is found below, that old object stays in the field.
                if (CastUtils.isNotNull(subscriptions.transportSubscription)) {
                    subscriptions.transportSubscription.a();
                }
                b controlPoint = CastUtils.getControlPoint();
                if (!CastUtils.isNull(controlPoint)) {
                    // The assignment inside the argument stores the subscription in the shared
                    // state and passes that same object to the control point; its service is
                    // looked up on the device by AVTRANSPORT_TYPE.
                    controlPoint.f(subscriptions.transportSubscription = new LastChangeSubscription(
                            ((c_2) device.getDevice()).f(RendererManager.AVTRANSPORT_TYPE), transportActivity));
                }
            }
        }
        // (re)subscribe to the rendering control service of the selected device
        RendererManager renderingManager = RendererManager.getInstance();
        FragmentActivity renderingActivity = fragment.getActivity();
        if (!CastUtils.isNull(renderingManager.renderer)) {
            RendererState state = (RendererState) renderingManager.renderer;
            if (!CastUtils.isNull(state.selectedDevice)) {
                ModelPair subscriptions = state.subscriptions;
                DeviceWrapper device = state.selectedDevice;
                // Same steps as the transport block, using the rendering slot and
                // RENDERING_CONTROL_TYPE.
                if (CastUtils.isNotNull(subscriptions.renderingSubscription)) {
                    subscriptions.renderingSubscription.a();
                }
                b controlPoint = CastUtils.getControlPoint();
                if (!CastUtils.isNull(controlPoint)) {
                    controlPoint.f(subscriptions.renderingSubscription = new RenderingControlSubscription(
                            ((c_2) device.getDevice()).f(RendererManager.RENDERING_CONTROL_TYPE), renderingActivity));
                }
            }
        }
    }
}
