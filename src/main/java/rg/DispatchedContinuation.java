/*
 * Wraps a continuation so that resuming it goes through a CoroutineDispatcher. The context is the
 * wrapped continuation's own, and resumeWith either hands the resume to dispatch or runs it
 * inline. The reusableContinuation slot is volatile and exposed through a static updater for
 * atomic swaps.
 */
package rg;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** A continuation resumed through its dispatcher. */
public final class DispatchedContinuation<T> implements Continuation<T> {
    /**
     * The raw cast retypes the updater for the generic DispatchedContinuation<?>. The name string
     * must match the volatile field exactly, or newUpdater throws when the class loads.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final AtomicReferenceFieldUpdater<DispatchedContinuation<?>, Object> reusableContinuationUpdater =
            (AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(
                    DispatchedContinuation.class, Object.class, "reusableContinuation");

    public final CoroutineDispatcher dispatcher;
    public final Continuation<T> continuation;
    private volatile Object reusableContinuation;

    public DispatchedContinuation(CoroutineDispatcher dispatcher, Continuation<T> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = getContext();
        // If the dispatcher needs no dispatch for this context, resuming inline avoids a thread
        // switch.
        if (dispatcher.isDispatchNeeded(context)) {
            // The lambda captures the result and resumes it later, on whatever thread the
            // dispatcher chooses.
            dispatcher.dispatch(context, () -> continuation.resumeWith(result));
        } else {
            continuation.resumeWith(result);
        }
    }
}
