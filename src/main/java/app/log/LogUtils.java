/*
 * Debug-level logging through one method, so callers need not import android.util.Log.
 */
package app.log;

import android.util.Log;

public class LogUtils {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
