package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Every kind returns the same value.
 */
class CreationExtrasProducer(val owner: androidx.fragment.app.Fragment, val kind: Int):  Lambda<Any?>(0), () -> Any? {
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
    * Lifecycle 2.3.1 has no CreationExtras, so there are none to read from the owner.
    */
   val creationExtras: Any?
      get() = null
}
