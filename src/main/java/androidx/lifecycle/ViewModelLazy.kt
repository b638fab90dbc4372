/*
 * Implements Kotlin's Lazy so a view model can sit behind a by-delegate; neither producer is
 * called before the first read.
 */
package androidx.lifecycle

import kotlin.reflect.KClass

/**
 * Lazily gets the view model of [viewModelClass] from the store and factory the producers give,
 * on the first read of [value], and keeps it. Extras are accepted and ignored (lifecycle 2.3.1 has
 * no creation extras).
 */
class ViewModelLazy<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> Any?,
    private val factoryProducer: () -> Any?
) : Lazy<VM> {

    constructor(
        viewModelClass: KClass<VM>,
        storeProducer: () -> Any?,
        factoryProducer: () -> Any?,
        @Suppress("UNUSED_PARAMETER") extrasProducer: () -> Any?
    ) : this(viewModelClass, storeProducer, factoryProducer)

    private var cached: VM? = null

    override val value: VM
        get() {
            val viewModel = cached
            if (viewModel != null) return viewModel
            // The producers must return a ViewModelStore and a ViewModelProvider.Factory, or these
            // casts throw ClassCastException.
            val store = storeProducer() as ViewModelStore
            val factory = factoryProducer() as ViewModelProvider.Factory
            return ViewModelProvider(store, factory).get(viewModelClass.java).also { cached = it }
        }

    /**
     * Stays false after a read whose producer, cast or factory throws, so the next read tries
     * again.
     */
    override fun isInitialized(): Boolean = cached != null
}
