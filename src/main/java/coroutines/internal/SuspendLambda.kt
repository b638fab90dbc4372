/*
 * Base for suspend lambdas built on ContinuationImpl; toString shows the lambda's signature until
 * a completion is attached.
 */
package coroutines.internal

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection
import kotlin.coroutines.Continuation

internal abstract class SuspendLambda(
    override val arity: Int,
    completion: Continuation<Any>?
) : ContinuationImpl(completion), FunctionBase<Any> {

    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
