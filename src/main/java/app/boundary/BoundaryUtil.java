/*
 * Wraps an invocation handler in a dynamic proxy that implements only the given interface.
 */
package app.boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * Turns an invocation handler from the WebView side into a typed interface.
 */
public final class BoundaryUtil {
    private BoundaryUtil() {
    }

    public static <T> T castTo(Class<T> type, InvocationHandler handler) {
        // A null handler gives null instead of a proxy.
        if (handler == null) {
            return null;
        }
        // type must be an interface visible to BoundaryUtil's class loader, or newProxyInstance
        // throws IllegalArgumentException; every call on the proxy goes to handler.invoke.
        return type.cast(Proxy.newProxyInstance(BoundaryUtil.class.getClassLoader(), new Class<?>[]{type}, handler));
    }
}
