/*
 * Adds listener registration to Future; the executor chooses the thread the listener runs on.
 */
package futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A future that tells listeners when it completes.
 */
public interface ObservableFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
