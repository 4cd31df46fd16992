/*
 * Formats epoch milliseconds as a date-time string in the form yyyy-MM-dd HH:mm:ss and also prints
 * the result to standard output.
 */
package app.channel.data;

import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFormatter {
    public static final int DEFAULT_FLAG = 0;

    static {
        String pathPicture = "" + Environment.getExternalStoragePublicDirectory
                (Environment.DIRECTORY_PICTURES);
        String pathPictureOther = Environment.getExternalStorageDirectory() + File.separator +
                "DCIM" + File
                .separator + "Camera";
        String pathPictureOther2 = Environment.getExternalStorageDirectory() + File.separator +
                "DCIM";
        String pathPictureOther3 = Environment.getExternalStorageDirectory() + File.separator +
                "\u76f8\u673a";
    }

    /**
     * Uses the default time zone and locale, so 0 gives "1970-01-01 00:00:00" only where the zone
     * is UTC. A new SimpleDateFormat per call avoids sharing one, since SimpleDateFormat is not
     * thread-safe.
     */
    public static String formatTimestamp(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = sdf.format(date);
        System.out.println(format);
        return format;
    }
}
