/*
 * A Callable that wraps its boundary object in a new ReplyProxy each time call runs.
 */
package app.webfeature;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import java.util.concurrent.Callable;

/**
 * Creates the reply proxy peer of a boundary object.
 */
public final class ReplyProxyFactory implements Callable<Object> {
    public final IsomorphicObjectBoundaryInterface boundary;
    public final int kind;

    public ReplyProxyFactory(IsomorphicObjectBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // The cast requires the boundary to also implement JsReplyProxyBoundaryInterface, or call
        // throws ClassCastException; kind does not affect the result.
        return new ReplyProxy((JsReplyProxyBoundaryInterface) boundary);
    }
}
