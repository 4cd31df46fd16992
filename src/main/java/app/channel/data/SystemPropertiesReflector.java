/*
 * Looks up the platform's hidden SystemProperties.get(String) method by reflection once, when the
 * class loads, and exposes it as a static field. The field stays null when the class or the method
 * cannot be found.
 */
package app.channel.data;

import java.lang.reflect.Method;

public class SystemPropertiesReflector  {
    public static final Method getPropertyMethod;
    static {
        Method method = null;
        Class<?> systemProperties = null;
        try {
            systemProperties = Class.forName("android.os.SystemProperties");
        } catch (ClassNotFoundException e) {
            try {
                // This retries the lookup through the system class loader if Class.forName could
                // not find the class.
                systemProperties = ClassLoader.getSystemClassLoader().loadClass("android.os.SystemProperties");
            } catch (ClassNotFoundException e1) {
                systemProperties = null;
            }
        }
        if (systemProperties != null) {
            try {
                method = systemProperties.getMethod("get", String.class);
            } catch (Exception e) {
            }
        }
        // Any lookup failure leaves this null, so callers must check it before invoking.
        getPropertyMethod = method;
    }


}
