/*
 * Runnable that drops a device from the fragment's list and posts the rebuilt name list through
 * EventBus, the reverse of DeviceAddTask.
 */
package app.selvirel.cast;

import com.taltavan.dszbmfgj.ui.mircast.SelvirelFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import app.selvirel.cast.model.NameListBean;
import app.upnp.model.DeviceWrapper;
import app.upnp.model.Wrappable;

public class DeviceRemoveTask implements Runnable {
    private final SelvirelFragment.DeviceBrowser.DeviceListener owner;
    private final Wrappable device;

    public DeviceRemoveTask(SelvirelFragment.DeviceBrowser.DeviceListener owner, Wrappable device) {
        this.owner = owner;
        this.device = device;
    }

    @Override
    public void run() {
        // With no device list yet, nothing is removed and no event is posted.
        if (owner.outer.fragment.devices == null) {
            return;
        }
        // List.remove matches by equals; a device not in the list leaves it unchanged, but the
        // name list is still posted.
        owner.outer.fragment.devices.remove((DeviceWrapper) device);
        ArrayList<String> list = owner.outer.fragment.getDeviceNames();
        EventBus.getDefault().post(new NameListBean(list));
    }
}
