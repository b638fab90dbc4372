/*
 * Stands in for a descriptor that is made only when first needed: every property and element query
 * is forwarded to it, and the first such query triggers its creation.
 */
package json

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/** A descriptor built on first use by the given function (a `() -> SerialDescriptor`). */
class DeferredDescriptor(private val provider: Any) : SerialDescriptor {
    /**
     * The casts are checked on first access, not at construction, so a wrong provider throws
     * ClassCastException only then; lazy's default synchronized mode keeps concurrent first
     * accesses from running the provider twice.
     */
    private val original: SerialDescriptor by lazy { (provider as Function0<*>).invoke() as SerialDescriptor }

    override val serialName: String get() = original.serialName
    override val kind: SerialKind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount
    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}
