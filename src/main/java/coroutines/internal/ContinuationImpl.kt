/*
 * Base continuation that holds a coroutine context and caches its intercepted form. intercepted()
 * wraps the continuation once in a DispatchedContinuation when the context has an interceptor,
 * otherwise uses the continuation itself, and stores the result. releaseIntercepted() then waits
 * while the reusable continuation is claimed, detaches any CancellableContinuationImpl it holds
 * and marks the cache with CompletedContinuation.
 */
package coroutines.internal

import kotlinx.coroutines.CoroutineDispatcher
import mg.CancellableContinuationImpl
import rg.ContinuationSymbols
import rg.DispatchedContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal abstract class ContinuationImpl(completion: Continuation<Any>?, context: CoroutineContext?) :
    BaseContinuationImpl(completion) {
    /**
     * Without an explicit context, the completion's context is used; if completion is null, the
     * context is null and reading context throws.
     */
    constructor(completion: Continuation<Any>?) : this(completion, completion?.context)

    private val _context: CoroutineContext? = context

    @Transient
    private var intercepted: Continuation<Any>? = null

    override val context: CoroutineContext
        get() = _context!!

    fun intercepted(): Continuation<Any> =
        intercepted ?: (context[ContinuationInterceptor]?.let { DispatchedContinuation(it as CoroutineDispatcher, this) } ?: this)
            .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!
            val dispatched = intercepted as DispatchedContinuation<*>
            // Spin while the reusable continuation is claimed, then detach it
            while (DispatchedContinuation.reusableContinuationUpdater.get(dispatched) === ContinuationSymbols.REUSABLE_CLAIMED) {
            }
            (DispatchedContinuation.reusableContinuationUpdater.get(dispatched) as? CancellableContinuationImpl<*>)?.detachChild()
        }
        this.intercepted = CompletedContinuation
    }
}
