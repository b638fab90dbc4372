package coroutines.internal

import mg.CancellableContinuationImpl
import mg.CoroutineDispatcher
import rg.ContinuationSymbols
import rg.DispatchedContinuation
import tf.Continuation
import tf.CoroutineContext
import tf.InterceptorKey

internal abstract class ContinuationImpl(completion: Continuation<Any>?, context: CoroutineContext?) :
    BaseContinuationImpl(completion) {
    constructor(completion: Continuation<Any>?) : this(completion, completion?.context)

    private val _context: CoroutineContext? = context

    @Transient
    private var intercepted: Continuation<Any>? = null

    override val context: CoroutineContext
        get() = _context!!

    /**
     * Cached after the first call: with an interceptor in the context it wraps this in a
     * DispatchedContinuation, otherwise it is this itself.
     */
    fun intercepted(): Continuation<Any> =
        intercepted ?: (context[InterceptorKey]?.let { DispatchedContinuation(it as CoroutineDispatcher, this) } ?: this)
            .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Nothing to release when no interceptor wrapped this continuation.
        if (intercepted != null && intercepted !== this) {
            context[InterceptorKey]!!
            val dispatched = intercepted as DispatchedContinuation<*>
            // Spin while the reusable continuation is claimed, then detach it
            while (DispatchedContinuation.reusableContinuationUpdater.get(dispatched) === ContinuationSymbols.REUSABLE_CLAIMED) {
            }
            (DispatchedContinuation.reusableContinuationUpdater.get(dispatched) as? CancellableContinuationImpl<*>)?.detachChild()
        }
        // Marks this continuation as released, so intercepted() now returns CompletedContinuation.
        this.intercepted = CompletedContinuation as Continuation<Any>
    }
}
