/*
 * resumeWith runs invokeSuspend with the incoming result, wraps the value or exception in a Result
 * and passes that to completion. When completion is itself a BaseContinuationImpl, the loop goes
 * on with it instead of calling its resumeWith, so a long chain unwinds without growing the stack.
 * A COROUTINE_SUSPENDED return ends the loop until the next resumeWith.
 */
package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A continuation whose body is [invokeSuspend]: resuming runs it and hands its outcome to
 * [completion], unwinding chains of such continuations in a loop.
 */
internal abstract class BaseContinuationImpl(val completion: Continuation<Any>?) : Continuation<Any> {

    abstract fun invokeSuspend(result: Any?): Any?

    open fun releaseIntercepted() {
    }

    final override fun resumeWith(result: Result<Any>) {
        var current = this
        var param: Result<Any> = result
        while (true) {
            // Throws NullPointerException when completion is null.
            val completion = current.completion!!
            val outcome: Result<Any> = try {
                // A failed param throws from getOrThrow before invokeSuspend runs, so the catch
                // turns it into this step's outcome and it moves up to the parent unchanged.
                val value = current.invokeSuspend(param.getOrThrow())
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value as Any)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Runs once for each finished step, before moving up to its completion.
            current.releaseIntercepted()
            if (completion is BaseContinuationImpl) {
                current = completion
                param = outcome
            } else {
                completion.resumeWith(outcome)
                return
            }
        }
    }

    override fun toString(): String = "Continuation at " + javaClass.name
}

/** A continuation restricted to an empty context (no interceptor, no dispatch). */
internal abstract class RestrictedContinuationImpl(completion: Continuation<Any>?) : BaseContinuationImpl(completion) {
    init {
        // A null completion skips the check.
        completion?.let {
            require(it.context === kotlin.coroutines.EmptyCoroutineContext) {
                "Coroutines with restricted suspension must have EmptyCoroutineContext"
            }
        }
    }

    override val context: kotlin.coroutines.CoroutineContext
        get() = kotlin.coroutines.EmptyCoroutineContext
}

/** Marks a continuation whose intercepted form was released. */
internal object CompletedContinuation : Continuation<Any> {
    /**
     * Any use after completion fails with an IllegalStateException from error().
     */
    override val context: kotlin.coroutines.CoroutineContext
        get() = error("This continuation is already complete")

    override fun resumeWith(result: Result<Any>) {
        error("This continuation is already complete")
    }

    override fun toString(): String = "This continuation is already complete"
}
