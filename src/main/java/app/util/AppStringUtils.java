/*
 * Thin static wrappers over StringBuilder, string concatenation and debug logging; nothing is kept
 * between calls.
 */
package app.util;

import android.util.Log;

/**
 * String building and debug logging helpers.
 */
public class AppStringUtils {

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Appends to the builder given, which keeps the text. With b from startBuilder("a"),
     * appendAndBuild(b, "b", "c") returns "abc", and b holds "abc" too.
     */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    /** Logs prefix and value at debug level under tag. */
    public static void log(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void logWithValue(String prefix, int value, String tag) {
        Log.d(tag, prefix + value);
    }
}
