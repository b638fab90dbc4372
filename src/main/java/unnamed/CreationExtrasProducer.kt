package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Every kind returns the same value.
 */
class CreationExtrasProducer(val owner: l1.w_2, val kind: Int):  Lambda<Any?>(0), () -> Any? {
   override fun invoke(): Any? {
      when (kind) {
         0 -> {
            return creationExtras
        }
         else -> {
            return creationExtras
         }
      }
   }
   /**
    * Read from the owner on each access, not cached.
    */
   val creationExtras
      get() = this.owner.M().b()
}
