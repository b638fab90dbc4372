/*
 * Wraps the reflection InvocationHandler that stands behind a received message port.
 */
package app.webmessage;

import java.lang.reflect.InvocationHandler;

/**
 * A message port received with a web message.
 */
public final class PortHandle {
    public final InvocationHandler handler;

    public PortHandle(InvocationHandler handler) {
        this.handler = handler;
    }
}
