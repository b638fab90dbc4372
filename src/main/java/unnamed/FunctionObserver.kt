/*
 * Adapts a MultiCallback to a LiveData Observer by passing each changed value straight to it; both
 * kinds behave identically. Equality and hash come from the wrapped function, so two observers
 * that wrap the same MultiCallback instance are equal. Collections that compare by equals
 * therefore treat them as one observer.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val kind: Int, function: MultiCallback): Observer<Any?>, FunctionAdapter {

    val function: (Any?) -> Any? = function

    override fun getFunctionDelegate(): Function<*> = this.function

   override fun onChanged(value: Any?): Unit {
      when (kind) {
         0 -> {
            this.function.invoke(value)
            return
         }
         else -> {
            this.function.invoke(value)
            return
         }
      }
   }

  override fun equals(other: Any?): kotlin.Boolean {
    when (this.kind) {
      0 -> {
        return if (other is Observer<*> && other is FunctionAdapter) {
          return this.function == other.getFunctionDelegate()
        } else false
      }
      else -> {
        return if (other is Observer<*> && other is FunctionAdapter) {
          return this.function == other.getFunctionDelegate()
        } else false
      }
    }
  }
 
  override fun hashCode(): kotlin.Int {
    when (this.kind) {
      0 -> {
        return this.function.hashCode()
      }
      else -> {
        return this.function.hashCode()
      }
    }
  }

}
