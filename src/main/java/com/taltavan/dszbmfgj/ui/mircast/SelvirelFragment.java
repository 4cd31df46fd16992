/*
 * Drives the casting home screen: it shows the current Wi-Fi name, gates the device list and the
 * local video, image and music pickers behind permission checks, and reacts to cast events. Once
 * ClingUpnpService connects, its service and a new RendererState are stored in the RendererManager
 * singleton. DeviceBrowser.DeviceListener then posts each added or removed device to the main
 * thread as a DeviceAddTask or DeviceRemoveTask. EventBus delivers a TextBean, which either stops
 * casting or selects a device by its j() value, and a MessageBean, which plays a uri through
 * castController. PlaybackReceiver broadcasts keep castController's currentState up to date, and
 * the MessageBean handler reads that state.
 */
package com.taltavan.dszbmfgj.ui.mircast;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelbevia.android.cling.service.ClingUpnpService;
import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.dialog.PermissionCheckDialog;
import com.taltavan.dszbmfgj.ui.mircast.activity.ControlDetailsActivity;
import com.taltavan.dszbmfgj.ui.mircast.activity.DeviceListActivity;
import com.taltavan.dszbmfgj.ui.mircast.activity.LocalImageListActivity;
import com.taltavan.dszbmfgj.ui.mircast.activity.LocalMusicListActivity;
import com.taltavan.dszbmfgj.ui.mircast.activity.LocalVideoListActivity;
import com.taltavan.dszbmfgj.ui.mircast.service.ControlService;

import app.util.CastUtils;
import app.dialog.TipDialog;
import app.selvirel.cast.CastPlayListener;
import app.selvirel.cast.DeviceAddTask;
import app.selvirel.cast.DeviceRemoveTask;
import app.selvirel.cast.NoOpCastListener;
import app.selvirel.cast.PermissionRequester;
import app.selvirel.cast.StopCastListener;
import app.selvirel.cast.model.MessageBean;
import app.selvirel.cast.model.TextBean;
import app.upnp.api.DeviceCallback;
import app.upnp.api.UpnpListener;
import app.upnp.control.DidlLiteListener;
import app.upnp.control.ModelPair;
import app.upnp.control.ServiceSubscriber;
import app.upnp.model.DeviceRegistry;
import app.upnp.model.DeviceWrapper;
import app.upnp.model.Wrappable;
import app.upnp.render.RendererHolder;
import app.upnp.render.RendererManager;
import app.upnp.render.RendererState;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the casting entry screen. The first onCreateView registers two receivers and EventBus,
 * binds ClingUpnpService and starts ControlService; onDestroy undoes each of these.
 */
public class SelvirelFragment extends Fragment {
    /**
     * Request code for the storage request and both overlay requests; onRequestPermissionsResult
     * sends code 0 to the storage branch and gives code 1 the branch that refreshes the Wi-Fi
     * label.
     */
    public static final int REQUEST_PERMISSION = 0;
    /**
     * Reassigned by every onCreateView, so onDestroy unbinds only the binding of the latest view.
     */
    public Unbinder unbinder;

    /**
     * Read by index in getDeviceNames and in the TextBean handler, which matches message.value
     * against each entry's j() value.
     */
    public ArrayList<DeviceWrapper> devices = new ArrayList<>();

    @BindView(R.id.tv_loading)
    public TextView tv_loading;
    public WifiStateReceiver wifiReceiver;

    /**
     * Passed to the service stack in onServiceConnected; its deviceCallback is assigned only after
     * that call.
     */
    public UpnpListener upnpListener = new UpnpListener();

    public ServiceConnection upnpServiceConnection;
    /**
     * Starts true and is cleared only when bindService throws; onDestroy calls unbindService only
     * while it is true.
     */
    public boolean upnpBound = true;

    public PlaybackReceiver playbackReceiver;

    public TipDialog storageDialog;

    @BindView(R.id.tv_wifiName)
    public TextView tv_wifiName;

    /**
     * PlaybackReceiver sets its currentState to 1 for playing, 2 for paused and 3 for stopped, and
     * the MessageBean handler reads it to choose between re-sending the uri and resuming.
     */
    public ServiceSubscriber castController = new ServiceSubscriber();

    {
        // Created in an instance initializer, so it already exists when onCreateView passes it to
        // bindService.
        upnpServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Log.e("mUpnpServiceConnection", "mUpnpServiceConnection onServiceConnected");
                // The cast only works when the binder is a ClingUpnpService.LocalBinder, which
                // holds for a service bound in this process; its service field is the running
                // instance.
                ClingUpnpService upnpService = ((ClingUpnpService.LocalBinder) service).service;

                // Publishing through the singleton lets onDestroy and other screens reach the
                // service and renderer; each reconnect replaces the renderer with a fresh
                // RendererState.
                RendererManager.getInstance().upnpService = upnpService;
                RendererManager.getInstance().renderer = new RendererState();
                RendererManager.getInstance().upnpService.stack.c().t(upnpListener);
                if (!CastUtils.isNull(RendererManager.getInstance().upnpService)) {
                    RendererManager.getInstance().upnpService.stack.e().d();
                }
                // The DeviceBrowser keeps a strong reference to this fragment for as long as
                // upnpListener holds the callback.
                upnpListener.deviceCallback = new DeviceBrowser.DeviceListener(new DeviceBrowser(SelvirelFragment.this));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Only the service reference is cleared; the renderer state and the listener's
                // callback stay as onServiceConnected left them.
                RendererManager.getInstance().upnpService = null;
            }
        };
    }

    /**
     * Hands the devices that the registry adds or removes to the fragment's list, on the main
     * thread.
     */
    public static class DeviceBrowser {
        public final SelvirelFragment fragment;

        public DeviceBrowser(SelvirelFragment fragment) {
            this.fragment = fragment;
        }

        public static class DeviceListener implements DeviceCallback {
            public final DeviceBrowser outer;

            public DeviceListener(DeviceBrowser outer) {
                this.outer = outer;
            }

            @Override
            public void deviceAdded(Wrappable device) {
                // getActivity() must be non-null here, which holds only while the fragment is
                // attached.
                outer.fragment.getActivity().runOnUiThread(new DeviceAddTask(this, device));
            }

            @Override
            public void deviceRemoved(Wrappable device) {
                outer.fragment.getActivity().runOnUiThread(new DeviceRemoveTask(this, device));
            }
        }
    }

    /**
     * 悬浮窗 && 读写权限
     */
    public final boolean checkMediaPermissions() {
        // Returns true only when both storage permissions and the overlay permission are granted,
        // and checks storage first. If either storage permission is missing, it shows a dialog
        // whose confirm action requests both, and it returns false. Only when storage is granted
        // does it look at the overlay: if that is missing, it sends the user to its settings and
        // returns false. Example: storage granted and overlay denied gives one overlay request and
        // false.
        boolean overlayGranted = Settings.canDrawOverlays(getActivity());
        if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            PermissionCheckDialog dialog = new PermissionCheckDialog();

            dialog.message = "媒体投屏需要应用获取读写本地存储权限";

            // 此处为 lambda expressions 转换 点击事件接口
            PermissionCheckDialog.Callback2 onClick = () -> {
                // Kept in a field so onRequestPermissionsResult can dismiss it once the system
                // answers.
                storageDialog = new TipDialog(requireContext());
                storageDialog.show("申请存储权限", "媒体投屏需要应用获取读写本地存储权限");
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
            };
            dialog.callback = onClick;

            dialog.show(getParentFragmentManager(), "PermissionCheckDialog");

            // A false result makes click skip the picker; the user must tap again after granting.
            return false;
        } else {
            if (!overlayGranted) {
                CastUtils.requestOverlayPermission(getActivity(), REQUEST_PERMISSION);
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 获取wifi的名字
     */
    public final void updateWifiName() {
        // Reads the SSID only when Wi-Fi state, fine location and coarse location are all granted;
        // otherwise the label shows the unauthorised text.
        if (getActivity().checkSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED && getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            WifiManager wm = (WifiManager) requireContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String ssid = wm.getConnectionInfo().getSSID();
            // The platform reports the placeholder "<unknown ssid>" when no SSID is available,
            // which shows the not-connected text; a real SSID is shown as getSSID returns it,
            // including any surrounding quotes.
            if (!ssid.equals("<unknown ssid>")) {
                tv_wifiName.setText(ssid);
            } else {
                tv_wifiName.setText("未连接wifi");
            }
        } else {
            tv_wifiName.setText("未授权");
        }
    }

    @OnClick({R.id.tv_connection, R.id.video_bt, R.id.image_bt, R.id.music_bt})
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void click(View v) {
        // Each branch opens its screen only after its permission check passes; a failed check
        // shows a dialog or request and does not navigate.
        switch (v.getId()) {
            case R.id.tv_connection:// 连接wifi
                boolean wifiPermissionsGranted = true;
                if (getActivity().checkSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED || getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    PermissionCheckDialog dialog = new PermissionCheckDialog();

                    dialog.message = "连接WiFi需要应用获取定位权限~";

                    dialog.callback = new PermissionRequester(this);

                    dialog.show(getParentFragmentManager(), "PermissionCheckDialog");

                    wifiPermissionsGranted = false;
                }
                if (!wifiPermissionsGranted) {
                    return;
                }
                // The j() values of the current devices are passed as the "list" extra, so
                // DeviceListActivity gets a snapshot taken at click time.
                startActivity(new Intent(getActivity(), DeviceListActivity.class).putExtra("list", getDeviceNames()));
                break;
            case R.id.video_bt:// 本地视频
                if (checkMediaPermissions()) {
                    startActivity(new Intent(getActivity(), LocalVideoListActivity.class));
                }
                break;
            case R.id.image_bt:// 本地图片
                if (checkMediaPermissions()) {
                    startActivity(new Intent(getActivity(), LocalImageListActivity.class));
                }
                break;
            case R.id.music_bt:// 本地音乐
                if (checkMediaPermissions()) {
                    startActivity(new Intent(getActivity(), LocalMusicListActivity.class));
                }
                break;
        }
    }

    /*
     *创建网络广播接收者，来接收连接之后获得的名字。
     */
    public class WifiStateReceiver extends BroadcastReceiver {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void onReceive(Context context, Intent intent) {
            // Only NETWORK_STATE_CHANGED_ACTION is handled; the Wi-Fi state and connectivity
            // broadcasts that the filter also admits pass through with no effect.
            String action = intent.getAction();
            if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                // Disconnected sets the label directly, and connected Wi-Fi rereads the SSID
                // through updateWifiName, which rechecks permissions; intermediate states such as
                // connecting leave the label as it is.
                if (info.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                    System.out.println("断开wifi");
                    tv_wifiName.setText("WIFI连接已断开");
                } else if (info.getState().equals(NetworkInfo.State.CONNECTED) && info.getType() == ConnectivityManager.TYPE_WIFI) {
                    updateWifiName();
                }
            }
        }
    }

    /*
     * 创建播放状态广播接收者，根据不同的状态进行判断
     */
    public class PlaybackReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // These action strings must match those added to the filter in onCreateView exactly;
            // transitioning and get_position change nothing.
            if ("com.jdoe.androidupnpdemo.action.playing".equals(action)) {
                castController.setCurrentState(1);
            } else if ("com.jdoe.androidupnpdemo.action.paused_playback".equals(action)) {
                castController.setCurrentState(2);
            } else if ("com.jdoe.androidupnpdemo.action.stopped".equals(action)) {
                castController.setCurrentState(3);
            } else if ("com.jdoe.androidupnpdemo.action.transitioning".equals(action)) {

            } else if ("com.jdoe.androidupnpdemo.action.get_position".equals(action)) {
            } else if ("GO_SETTING_CONTROL_ACTION".equals(action)) {
                // Opening this screen from the receiver needs the fragment to be attached, because
                // getActivity() supplies the context.
                startActivity(new Intent(getActivity(), ControlDetailsActivity.class));
            }
        }
    }

    public final ArrayList<String> getDeviceNames() {
        // Keeps list order and skips null j() values; a null or empty devices list gives an empty
        // list, never null.
        ArrayList<String> list = new ArrayList<>();
        if (devices != null && devices.size() > 0) {
            for (int i = 0; i < devices.size(); i++) {
                if (devices.get(i).device.j() != null) {
                    list.add(devices.get(i).device.j());
                }
            }
        }
        return list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the container's layout params are not applied to the
        // root view.
        View view = inflater.inflate(R.layout.fragment_selvirel, null);
        unbinder = ButterKnife.bind(this, view);
        // A view recreated while the fragment lives on keeps the first view's registrations below,
        // which onDestroy undoes once.
        if (EventBus.getDefault().isRegistered(this)) {
            return view;
        }

        wifiReceiver = new WifiStateReceiver();
        // This must stay below the isRegistered check, because EventBus throws when a subscriber
        // registers twice.
        EventBus.getDefault().register(this);

        if (wifiReceiver != null) {
            IntentFilter filter = new IntentFilter();// 创建IntentFilter对象
            // 注册一个广播，用于监听网络状态
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // onDestroy unregisters this receiver through the same activity.
            getActivity().registerReceiver(wifiReceiver, filter);
        }

        playbackReceiver = new PlaybackReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.jdoe.androidupnpdemo.action.playing");
        filter.addAction("com.jdoe.androidupnpdemo.action.paused_playback");
        filter.addAction("com.jdoe.androidupnpdemo.action.stopped");
        filter.addAction("com.jdoe.androidupnpdemo.action.transitioning");
        filter.addAction("GO_SETTING_CONTROL_ACTION");
        getActivity().registerReceiver(playbackReceiver, filter);

        try {

            // Set again before binding; only an exception from bindService clears it, so that
            // onDestroy skips unbindService.
            upnpBound = true;
            Intent upnpService = new Intent(getActivity(), ClingUpnpService.class);
            // BIND_AUTO_CREATE creates the service if needed, and onServiceConnected runs later on
            // the main thread, so the renderer is not set yet when onCreateView returns.
            getActivity().bindService(upnpService, upnpServiceConnection, Context.BIND_AUTO_CREATE);

        } catch (Exception e) {
            upnpBound = false;
            System.out.println("投屏服务报错");
        }
        // The service is started rather than bound, so it keeps running until onDestroy calls
        // stopService.
        getActivity().startService(new Intent(getActivity(), ControlService.class));

        return view;
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        EventBus.getDefault().unregister(this);

        getActivity().unregisterReceiver(wifiReceiver);
        /*
         *卸载播放状态广播接收者
         */
        if (playbackReceiver != null) {
            getActivity().unregisterReceiver(playbackReceiver);
            /*
             *销毁我们的渲染器
             */
            RendererManager manager = RendererManager.getInstance();
            ClingUpnpService upnpService = manager.upnpService;
            if (upnpService != null) {
                // The service's onDestroy is called directly, in addition to the unbindService
                // further down.
                upnpService.onDestroy();
            }
            RendererHolder renderer = manager.renderer;
            if (renderer != null) {
                RendererState state = (RendererState) renderer;
                // Each subscription's a() is called only when both it and its ModelPair are
                // present.
                if (CastUtils.isNotNull(state.subscriptions)) {
                    ModelPair models = state.subscriptions;
                    if (CastUtils.isNotNull(models.renderingSubscription)) {
                        models.renderingSubscription.a();
                    }
                    if (CastUtils.isNotNull(models.transportSubscription)) {
                        models.transportSubscription.a();
                    }
                }
            }
            // 清空设备列表
            DeviceRegistry.getInstance().devices = null;
            // The static instance is dropped as well as its list.
            DeviceRegistry.instance = null;
            /*
             *卸载投屏服务
             */
            if (upnpServiceConnection != null && upnpBound) {
                getActivity().unbindService(upnpServiceConnection);
            }
        }

        // Runs whether or not the renderer teardown ran, and super.onDestroy stays last.
        getActivity().stopService(new Intent(getActivity(), ControlService.class));
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TextBean message) {
        // Works as a toggle. With a device selected, any TextBean stops casting through
        // StopCastListener. With none selected, it selects the device whose j() equals
        // message.value. The loop has no break, so if two devices match, the later one ends up
        // selected; an empty value or no match selects nothing.
        if (RendererManager.getInstance().getSelectedDevice() != null) {
            System.out.println("停止投屏，断开连接");
            castController.stop(new StopCastListener(this));
        } else {
            if (devices != null) {
                if (!TextUtils.isEmpty(message.value)) {
                    for (int i = 0; i < devices.size(); i++) {
                        if (message.value.equals(devices.get(i).device.j())) {
                            RendererManager.getInstance().setSelectedDevice(devices.get(i));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The tip shown before the storage request is dismissed on every result, whatever the
        // request code.
        if (storageDialog != null && storageDialog.dialog != null) {
            storageDialog.dialog.dismiss();
        }
        switch (requestCode) {
            case REQUEST_PERMISSION:
                // Only grantResults[0] is checked, and an empty result array counts like a grant,
                // so the overlay check runs. A non-empty value for the named system property
                // forces the overlay request even when canDrawOverlays is true. Example: storage
                // denied shows the failure toast; storage granted with overlay off opens the
                // overlay settings.
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "获取权限失败，请允许权限后再试", Toast.LENGTH_SHORT).show();
                } else {
                    if (!Settings.canDrawOverlays(getActivity()) || !TextUtils.isEmpty(CastUtils.getSystemProperty("ro.vivo.os.version"))) {
                        Toast.makeText(getActivity(), "请打开悬浮窗权限", Toast.LENGTH_LONG).show();
                        CastUtils.requestOverlayPermission(getActivity(), REQUEST_PERMISSION);
                    }
                }
                break;

            // Refreshes the Wi-Fi label whatever the outcome; updateWifiName rechecks all three
            // permissions itself.
            case 1:
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "获取权限失败，请允许权限后再试", Toast.LENGTH_SHORT).show();
                }
                updateWifiName();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean message) {
        System.out.println("ZHANGSAN========收到需要投屏的内容为：" + message.text);
        String uri = message.text;
        int currentState = castController.currentState;
        System.out.println("当前投屏状态:" + "currentState:" + currentState + "播放链接：" + uri);
        if (RendererManager.getInstance().getSelectedDevice() != null) {
            System.out.println("当前连接设备:" + ((DeviceWrapper) RendererManager.getInstance().getSelectedDevice()).device.j());
        }

        // 3: 已停止，需要重新设置播放链接
        if (currentState == 3) {
            ServiceSubscriber controller = castController;
            CastPlayListener playListener = new CastPlayListener(this);
            controller.stop(new DidlLiteListener(controller, uri, playListener));
        } else {
            castController.play(new NoOpCastListener(this));
        }
    }
}
