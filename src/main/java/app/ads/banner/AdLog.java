/*
 * Logs messages at info level with the calling thread's name, but only while the static
 * debugEnabled flag is set.
 */
package app.ads.banner;

import android.util.Log;

public class AdLog {

    public static boolean debugEnabled = false;

    public static void log(String message) {
        if (debugEnabled)
            Log.i("GDT_ADN",
                    "Thread name is：" + Thread.currentThread().getName() + "\n" +
                            "Content is：" + message);
    }

}
