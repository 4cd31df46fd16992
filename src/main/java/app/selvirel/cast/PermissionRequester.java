/*
 * Runs when the permission check dialog closes: it shows a tip dialog, kept on the fragment,
 * saying location access is needed for WiFi, then asks for WiFi state plus fine and coarse
 * location permissions.
 */
package app.selvirel.cast;

import android.Manifest;

import com.taltavan.dszbmfgj.dialog.PermissionCheckDialog;
import com.taltavan.dszbmfgj.ui.mircast.SelvirelFragment;

import app.dialog.TipDialog;

public class PermissionRequester implements PermissionCheckDialog.Callback2 {

    private final SelvirelFragment fragment;

    public PermissionRequester(SelvirelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClose() {
        fragment.storageDialog = new TipDialog(fragment.requireContext());
        fragment.storageDialog.show("申请定位权限", "连接WiFi需要应用获取定位权限");
        // The fragment receives the outcome under request code 1.
        fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
    }
}
