/*
 * Null until the application's onCreate has stored it.
 */
package app.base.context;

import android.content.Context;

/**
 * The application context, set by MyApplication.onCreate; MyApplication.getContext() reads it.
 */
public class AppHolder {
    public static Context context;
}
