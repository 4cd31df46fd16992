/*
 * Runnable that adds a found device to the fragment's list, shows its j() value in the loading
 * text, then posts the rebuilt name list through EventBus so subscribers can refresh.
 */
package app.selvirel.cast;

import com.taltavan.dszbmfgj.ui.mircast.SelvirelFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import app.selvirel.cast.model.NameListBean;
import app.upnp.model.DeviceWrapper;
import app.upnp.model.Wrappable;

public class DeviceAddTask implements Runnable {
    private final SelvirelFragment.DeviceBrowser.DeviceListener owner;
    private final Wrappable device;

    public DeviceAddTask(SelvirelFragment.DeviceBrowser.DeviceListener owner, Wrappable device) {
        this.owner = owner;
        this.device = device;
    }

    @Override
    public void run() {
        // The Wrappable is cast to DeviceWrapper, so any other type fails here before the list
        // changes.
        System.out.println(" :" + ((DeviceWrapper) device).device.j());
        owner.outer.fragment.tv_loading.setText("" + ((DeviceWrapper) device).device.j());
        owner.outer.fragment.devices.add((DeviceWrapper) device);
        // 获取设备名称
        ArrayList<String> list = owner.outer.fragment.getDeviceNames();
        // 发送事件
        EventBus.getDefault().post(new NameListBean(list));
    }
}
