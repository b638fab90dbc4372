/*
 * Base for restricted suspend lambdas: it exposes its arity, and toString renders the lambda's
 * signature until a completion is attached.
 */
package coroutines.internal

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection
import kotlin.coroutines.Continuation

internal abstract class RestrictedSuspendLambda(
    final override val arity: Int,
    completion: Continuation<Any>?
) : RestrictedContinuationImpl(completion), FunctionBase<Any> {

    final override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
