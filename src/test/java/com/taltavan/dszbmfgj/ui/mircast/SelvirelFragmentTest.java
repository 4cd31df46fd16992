/*
 * Exercises the cast tab, SelvirelFragment, against a ClingUpnpService run in-process, whose stack
 * network holds the renderer devices the fragment discovers. Setup clears the RendererManager and
 * DeviceRegistry singletons and hands the service's binder to the fragment's bind. It also
 * subscribes the test to EventBus so it sees every device-name list the fragment posts. Tests
 * drive the fragment by posting TextBean (a tap on a device name) and MessageBean (a URL to cast).
 * They then check the renderer's transport state, castController.currentState, the teardown of
 * registrations on destroy, and the permission dialogs that guard the connect and media buttons.
 * The main looper is idled after each step because the fragment's work runs in posted messages.
 */
package com.taltavan.dszbmfgj.ui.mircast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelbevia.android.cling.service.ClingUpnpService;
import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.dialog.PermissionCheckDialog;
import com.taltavan.dszbmfgj.ui.mircast.activity.ControlDetailsActivity;
import com.taltavan.dszbmfgj.ui.mircast.activity.DeviceListActivity;
import com.taltavan.dszbmfgj.ui.mircast.activity.LocalMusicListActivity;
import com.taltavan.dszbmfgj.ui.mircast.service.ControlService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.selvirel.cast.model.MessageBean;
import app.selvirel.cast.model.NameListBean;
import app.selvirel.cast.model.TextBean;
import app.upnp.model.DeviceRegistry;
import app.upnp.render.RendererManager;
import standin.upnp.MediaRenderer;

@RunWith(RobolectricTestRunner.class)
public class SelvirelFragmentTest {
    /**
     * The URL handed to the renderer; tests compare the renderer's uri and metadata against it
     * verbatim.
     */
    private static final String URL = "http://127.0.0.1:5001/sdcard/Movies/clip.mp4";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every name list the fragment posts, in order; tests treat the last one as the current list.
     */
    private final List<List<String>> names = new ArrayList<>();
    private ActivityController<FragmentActivity> host;
    private SelvirelFragment fragment;
    private ClingUpnpService upnp;
    private MediaRenderer.AVTransport livingRoom;

    @Before
    public void openCastTab() {
        // Both singletons are static and would carry devices and a selection over from the
        // previous test, so they are cleared before the service and the fragment are created.
        RendererManager.instance = null;
        DeviceRegistry.instance = null;
        upnp = Robolectric.setupService(ClingUpnpService.class);
        // The AV transport looked up on the first device of the network is kept so tests can read
        // the uri, metadata and transport state the fragment sets on it.
        livingRoom = (MediaRenderer.AVTransport) upnp.stack.network.get(0).f(RendererManager.AVTRANSPORT_TYPE);
        // This makes a bindService for ClingUpnpService deliver this service's binder. It has to
        // happen before the fragment is added, or the fragment's bind finds no service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ClingUpnpService.class), upnp.onBind(null));
        // Registered before the fragment exists so the first name list it posts is captured.
        EventBus.getDefault().register(this);
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        fragment = new SelvirelFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the bind callback and the discovery messages so the device list is filled before
        // each test body starts.
        idle();
    }

    @After
    public void closeCastTab() {
        EventBus.getDefault().unregister(this);
        // Some tests destroy the host themselves; destroying it a second time would fail, so this
        // check skips it.
        if (!host.get().isDestroyed()) {
            host.destroy();
        }
    }

    @Subscribe
    public void onNames(NameListBean bean) {
        names.add(bean.names);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Selects the living room device by name and then asks to cast URL; the idle runs the renderer
     * calls that follow.
     */
    private void castToLivingRoom() {
        EventBus.getDefault().post(new TextBean("Living room TV"));
        EventBus.getDefault().post(new MessageBean(URL));
        idle();
    }

    @Test
    public void theRenderersFoundAreListedAndARemovedOneGoes() {
        // Both devices on the stack appear in discovery order. The loading label shows the last
        // name handled, here the second device.
        assertEquals(Arrays.asList("Living room TV", "Bedroom TV"), fragment.getDeviceNames());
        assertEquals("Bedroom TV", fragment.tv_loading.getText().toString());
        assertEquals(fragment.getDeviceNames(), names.get(names.size() - 1));

        // Unplugging the first device must drop it from the list and post a new list holding only
        // the remaining name.
        upnp.stack.unplug(upnp.stack.network.get(0));
        assertEquals(Collections.singletonList("Bedroom TV"), fragment.getDeviceNames());
        assertEquals(Collections.singletonList("Bedroom TV"), names.get(names.size() - 1));
    }

    @Test
    public void tappingADeviceSelectsIt() {
        EventBus.getDefault().post(new TextBean("Bedroom TV"));
        // A TextBean carrying a device name makes that entry of devices the selected renderer;
        // assertSame requires the same object, not an equal copy.
        assertSame(fragment.devices.get(1), RendererManager.getInstance().getSelectedDevice());
    }

    @Test
    public void castingLeavesTheRendererPlayingTheFile() {
        castToLivingRoom();
        assertEquals(URL, livingRoom.uri);
        assertTrue(livingRoom.metadata.contains(">" + URL + "</res>"));
        assertEquals("PLAYING", livingRoom.transportState);
        // State 1 is what the controller holds after a successful cast. The tests below show that
        // 1 is kept on a repeat cast and that 3 is set after a stop.
        assertEquals(1, fragment.castController.currentState);
    }

    @Test
    public void aSecondCastWhilePlayingSendsPlay() {
        castToLivingRoom();
        livingRoom.pause(); // on the TV's remote; the fragment still holds state 1
        // Because currentState is still 1, this cast only sends play: the transport resumes, and
        // its uri stays the first URL rather than the new one.
        EventBus.getDefault().post(new MessageBean("http://127.0.0.1:5001/other.mp4"));
        idle();
        assertEquals("PLAYING", livingRoom.transportState);
        assertEquals(URL, livingRoom.uri);
        assertEquals(1, fragment.castController.currentState);
    }

    @Test
    public void tappingTheSelectedDeviceAgainStopsItAndClearsTheSelection() {
        castToLivingRoom();
        // Posting the device that is already selected acts as a disconnect: stop is sent, the
        // selection is cleared and the controller moves to 3.
        EventBus.getDefault().post(new TextBean("Living room TV"));
        idle();
        assertEquals("STOPPED", livingRoom.transportState);
        assertNull(RendererManager.getInstance().getSelectedDevice());
        assertEquals(3, fragment.castController.currentState);
    }

    @Test
    public void leavingTheTabEndsTheSubscriptionsAndTheService() {
        castToLivingRoom();
        // Casting opens one event subscription on the AV transport. Destroying the host must
        // cancel it and the rendering control subscription, and unbind the service connection.
        assertEquals(1, livingRoom.subscriptions().size());
        host.destroy();
        assertTrue(livingRoom.subscriptions().isEmpty());
        assertTrue(upnp.stack.network.get(0).f(RendererManager.RENDERING_CONTROL_TYPE).subscriptions().isEmpty());
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(fragment.upnpServiceConnection));
        // Once the host is destroyed, later activity on the stack must post no new name list, so
        // the count taken here must not change.
        int posted = names.size();
        upnp.stack.e().d();
        idle();
        assertEquals(posted, names.size());
    }

    @Test
    public void aRecreatedViewKeepsOneRegistrationOfEach() {
        // Receiver count with the fragment registered once; detaching and attaching recreates the
        // view and must not add receivers.
        int receivers = shadowOf(app).getRegisteredReceivers().size();
        host.get().getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        host.get().getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(receivers, shadowOf(app).getRegisteredReceivers().size());
        host.destroy();
        assertFalse(EventBus.getDefault().isRegistered(fragment));
        // Destroying the host releases exactly two receivers and takes the fragment off EventBus.
        assertEquals(receivers - 2, shadowOf(app).getRegisteredReceivers().size());
    }

    /**
     * Clicks a view in the fragment's layout and runs the messages that follow, such as the one
     * that shows a dialog.
     */
    private void click(int id) {
        fragment.requireView().findViewById(id).performClick();
        idle();
    }

    /**
     * Returns null before the dialog is shown and after it is dismissed.
     */
    private PermissionCheckDialog permissionDialog() {
        return (PermissionCheckDialog) host.get().getSupportFragmentManager().findFragmentByTag("PermissionCheckDialog");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Checks the dialog's explanation text and confirms it. A second dialog titled tipTitle must
     * then be showing next to the system permission request, which is returned so callers can
     * check which permissions were asked for.
     */
    private ShadowActivity.PermissionsRequest confirmAndGetRequest(String message, String tipTitle) {
        assertEquals(message, text(permissionDialog().requireView(), R.id.tv_content));
        permissionDialog().requireView().findViewById(R.id.tv_confirm).performClick();
        idle();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals(tipTitle, ((TextView) tip.findViewById(R.id.contentTv)).getText().toString());
        return shadowOf(host.get()).getLastRequestedPermission();
    }

    @Test
    public void theTabShowsTheWifiNameOrWhyNot() {
        // A broadcast reporting a connected wifi network. The same intent is sent three times,
        // with only the permissions and the connection info changed in between.
        Intent connected = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(connected);
        idle();
        // Without the wifi and location permissions the label shows the not-authorised text even
        // though the network is connected.
        assertEquals("未授权", fragment.tv_wifiName.getText().toString());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        app.sendBroadcast(connected);
        idle();
        // With the permissions granted but no SSID in the connection info, the not-connected text
        // is shown.
        assertEquals("未连接wifi", fragment.tv_wifiName.getText().toString());

        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        app.sendBroadcast(connected);
        idle();
        // The SSID is shown as WifiInfo returns it, surrounding quotes included.
        assertEquals("\"Home\"", fragment.tv_wifiName.getText().toString());
    }

    @Test
    public void connectAsksForLocationThenOpensTheDeviceList() {
        click(R.id.tv_connection);
        // Closing with the close icon dismisses the dialog without requesting any permission.
        permissionDialog().requireView().findViewById(R.id.iv_close).performClick();
        idle();
        assertNull(permissionDialog());
        assertNull(shadowOf(host.get()).getLastRequestedPermission());

        click(R.id.tv_connection);
        ShadowActivity.PermissionsRequest request = confirmAndGetRequest("连接WiFi需要应用获取定位权限~", "申请定位权限");
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        assertNull(permissionDialog());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // With location granted the dialog is skipped, and the device list opens with the current
        // names passed as the "list" extra.
        click(R.id.tv_connection);
        Intent started = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(DeviceListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Arrays.asList("Living room TV", "Bedroom TV"), started.getSerializableExtra("list"));
    }

    @Test
    public void mediaButtonsAskForStorageThenOverlayThenOpenTheirList() {
        // The three media buttons share one flow: storage permission, then overlay permission,
        // then the list screen. Each step is tested through a different button.
        click(R.id.video_bt);
        ShadowActivity.PermissionsRequest request = confirmAndGetRequest("媒体投屏需要应用获取读写本地存储权限", "申请存储权限");
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE));

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(R.id.image_bt);
        // With storage granted but no overlay permission, the button opens the system overlay
        // settings instead of a list.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(host.get()).getNextStartedActivity().getAction());

        ShadowSettings.setCanDrawOverlays(true);
        click(R.id.music_bt);
        assertEquals(LocalMusicListActivity.class.getName(),
                shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFloatingControlOpensControlDetailsWhoseExitClosesBoth() {
        // ControlService owns the floating control window; the broadcast that follows asks it to
        // show the window.
        ControlService control = Robolectric.setupService(ControlService.class);
        app.sendBroadcast(new Intent("OPEN_FLOAT_CONTROL_ACTION"));
        idle();
        View floating = control.floatWindow.view;
        assertTrue(floating.isAttachedToWindow());

        // A tap on the floating view starts the control details screen through the host activity,
        // whose started intent is read next.
        floating.performClick();
        idle();
        Intent started = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(ControlDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The details screen is built from the started intent so it receives the same extras.
        ControlDetailsActivity details = Robolectric.buildActivity(ControlDetailsActivity.class, started).setup().get();
        // The exit button must remove the floating view, set floatWindow to null and finish the
        // details screen.
        details.img_exit.performClick();
        idle();
        assertNull(control.floatWindow);
        assertFalse(floating.isAttachedToWindow());
        assertTrue(details.isFinishing());
    }
}
