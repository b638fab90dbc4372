/*
 * Finds two overloads of a hidden ActivityThread method by reflection when the class loads, and
 * keeps them in static fields.
 */
package lifecycle;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * The framework's hidden activity-stop methods, looked up once; each is null when absent.
 */
public final class ActivityRestarter {
    public static final Method performStopWithReason = find(boolean.class, String.class);
    public static final Method performStop = find(boolean.class);

    private ActivityRestarter() {
    }

    private static Method find(Class<?>... tail) {
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            // Each overload starts with an IBinder, so find(boolean.class) looks for the signature
            // (IBinder, boolean).
            Class<?>[] params = new Class<?>[tail.length + 1];
            params[0] = IBinder.class;
            System.arraycopy(tail, 0, params, 1, tail.length);
            Method method = thread.getDeclaredMethod("performStopActivity", params);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
