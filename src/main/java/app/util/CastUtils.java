/*
 * Most helpers are stateless; the cast ones share castPath. startCast records the file and starts
 * SendService, and getCastMessage later builds its URL from that name and the Wi-Fi address.
 * Renderer lookups go through RendererManager and return null while no device is selected or no
 * service is bound.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.format.Formatter;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.lang.reflect.Array;
import java.net.URLConnection;
import java.util.Collection;
import java.util.Map;

import com.pelbevia.android.cling.service.ClingUpnpService;
import com.taltavan.dszbmfgj.ui.mircast.service.SendService;

import app.channel.data.GsonHolder;
import app.channel.data.SystemPropertiesReflector;
import app.upnp.model.DeviceWrapper;
import app.upnp.render.RendererManager;

/**
 * Shared helpers: null and empty checks, JSON through the shared Gson, toasts, sizes, the overlay
 * permission screen, system properties and plain image loading.
 */
public class CastUtils {

    /** The file last handed to SendService; the cast URL ends with its name. */
    private static String castPath;

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    /** Null, or an empty char sequence, collection, map or array. */
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        // Any other non-null object, such as a number, counts as not empty. Arrays of every
        // element type are measured by reflection, so an empty int[] is empty.
        return object.getClass().isArray() && Array.getLength(object) == 0;
    }

    public static boolean isNotEmpty(Object object) {
        return !isEmpty(object);
    }

    /**
     * Uses the one shared Gson; a null json gives null, and malformed json throws
     * JsonSyntaxException.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        return GsonHolder.getInstance().getGson().fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GsonHolder.getInstance().getGson().toJson(object);
    }

    /**
     * showToast and showMessage differ only in duration, short against long; both need a thread
     * with a Looper, normally the main thread.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** dp to pixels, rounded: density 2.0 turns 16 dp into 32 px. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Opens the system screen where the user allows this app to draw over other apps. */
    public static void requestOverlayPermission(Activity activity, int requestCode) {
        // The package: URI opens the settings page on this app's own entry. The result comes to
        // onActivityResult under requestCode, where Settings.canDrawOverlays tells whether the
        // user allowed it.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
    }

    /** The system property's value, or "" when it is unset or cannot be read. */
    public static String getSystemProperty(String key) {
        // With no method to call, every key reads as empty.
        if (SystemPropertiesReflector.getPropertyMethod == null) {
            return "";
        }
        try {
            Object value = SystemPropertiesReflector.getPropertyMethod.invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Shows the picture of the file at path, or a frame of it when its name gives a video type;
     * an unreadable video shows nothing, as an undecodable picture does. The style argument is
     * not used.
     */
    public static void loadImage(Context context, int style, String path, ImageView imageView) {
        // The choice rests on the name's extension alone, not on the content, so a video with an
        // unknown extension goes to the picture decoder and shows nothing.
        String type = path == null ? null : URLConnection.guessContentTypeFromName(path);
        if (type == null || !type.startsWith("video/")) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            imageView.setImageBitmap(retriever.getFrameAtTime());
            retriever.release();
        } catch (Exception e) {
            imageView.setImageBitmap(null);
        }
    }

    /** The service of that type on the selected renderer, or null when none is selected. */
    public static n0.b.a.i.p.n_2 findService(n0.b.a.i.t.x_2 type) {
        // The selected device must be a DeviceWrapper for this cast to hold.
        DeviceWrapper device = (DeviceWrapper) RendererManager.getInstance().getSelectedDevice();
        return device == null ? null : device.device.f(type);
    }

    /** The control point of the bound UPnP service, or null while it is not bound. */
    public static n0.b.a.h.b getControlPoint() {
        ClingUpnpService service = RendererManager.getInstance().upnpService;
        return service == null ? null : service.stack.e();
    }

    /** Hands the file at path to SendService, starting it, and chooses it there through FILE_BROAD. */
    public static void startCast(Context context, String path) {
        // Recorded before the service starts, so that getCastMessage called afterwards names this
        // file.
        castPath = path;
        context.startService(new Intent(context, SendService.class).putExtra("filePath", path));
        // setPackage keeps the broadcast inside this app; both intents carry the path under the
        // same filePath extra.
        context.sendBroadcast(new Intent("FILE_BROAD").setPackage(context.getPackageName()).putExtra("filePath", path));
    }

    /** The URL at which a renderer on the same Wi-Fi fetches that file from this device's port 5001. */
    public static String getCastMessage(Context context) {
        // The application context keeps the Wi-Fi service from holding on to an activity.
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Encoded so that a space becomes %20: "/sdcard/my clip.mp4" ends the URL in
        // my%20clip.mp4. Before any startCast, the URL ends at the slash.
        String name = castPath == null ? "" : Uri.encode(new File(castPath).getName());
        return "http://" + Formatter.formatIpAddress(wifi.getConnectionInfo().getIpAddress()) + ":5001/" + name;
    }
}
