/*
 * Builds on CompletableFuture, so only the first completion counts, whether it comes from set,
 * setFuture or a failure.
 */
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * A future completed by hand, or by following another future.
 */
public final class SettableFuture<V> extends CompletableFuture<V> implements ObservableFuture<V> {
    public boolean set(V value) {
        // Returns false when the future is already complete and keeps the earlier value.
        return complete(value);
    }

    /**
     * Completes with the other future's value or failure once it finishes.
     */
    public void setFuture(ObservableFuture<? extends V> other) {
        other.addListener(() -> {
            try {
                // get does not block here, because the listener runs only after other has
                // finished; anything it throws completes this future exceptionally.
                complete(other.get());
            } catch (Throwable t) {
                completeExceptionally(t);
            }
        }, Runnable::run);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Also fires at once if this future is already complete.
        whenComplete((v, t) -> executor.execute(listener));
    }
}
