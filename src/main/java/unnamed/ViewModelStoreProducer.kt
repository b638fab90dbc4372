package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Kinds 0 and 2 return owner.M().d(). Kinds 1 and 3 return owner.M().q(). Every other kind returns
 * owner.n().
 */
class ViewModelStoreProducer(val kind: Int, val owner: l1.w_2):  Lambda<Any?>(0), () -> Any? {
   override fun invoke(): Any? {
      when (kind) {
         0 -> {
            return when (this.kind) {
               0 -> this.owner.M().d()
               else -> this.owner.M().d()
            }
         }
         1 -> {
            return this.defaultFactory
         }
         2 -> {
            return when (this.kind) {
               0 -> this.owner.M().d()
               else -> this.owner.M().d()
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
    * Read again on each invoke and never cached.
    */
   val defaultFactory
      get() = when (this.kind) {
            1 -> this.owner.M().q()
            3 -> this.owner.M().q()
            else -> this.owner.n()
         }
}
