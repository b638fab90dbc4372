/*
 * Supplies the lazy store and factory lambdas for createViewModelLazy, resolving them only when
 * invoked. Each call reads the fragment again, so while the fragment is detached, requireActivity
 * throws IllegalStateException.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Kinds 0 and 2 return the activity's view model store. Kinds 1 and 3 return the activity's default
 * factory. Every other kind returns the fragment's default factory.
 */
class ViewModelStoreProducer(val kind: Int, val owner: androidx.fragment.app.Fragment):  Lambda<Any?>(0), () -> Any? {
   override fun invoke(): Any? {
      when (kind) {
         0 -> {
            return when (this.kind) {
               0 -> this.owner.requireActivity().viewModelStore
               else -> this.owner.requireActivity().viewModelStore
            }
         }
         1 -> {
            return this.defaultFactory
         }
         2 -> {
            return when (this.kind) {
               0 -> this.owner.requireActivity().viewModelStore
               else -> this.owner.requireActivity().viewModelStore
            }
         }
         3 -> {
            return this.defaultFactory
         }
         else -> {
             return this.defaultFactory
         }
      }
   }
   /**
    * Only kinds 1 and 3 reach the activity factory. Kinds 0 and 2 never read this property, and
    * kinds from 4 up or below 0 get the fragment's own factory.
    */
   val defaultFactory
      get() = when (this.kind) {
            1 -> this.owner.requireActivity().defaultViewModelProviderFactory
            3 -> this.owner.requireActivity().defaultViewModelProviderFactory
            else -> this.owner.defaultViewModelProviderFactory
         }
}
