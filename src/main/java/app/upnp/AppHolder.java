/*
 * Holds a single static AppHolder reference, null until assigned.
 */
package app.upnp;

public class AppHolder {

    public static AppHolder instance;
}
