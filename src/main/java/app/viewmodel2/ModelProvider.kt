/*
 * Returns the ViewModel stored under a key, or creates and stores a new one. A stored instance of
 * the requested class is reused, and an OnRequeryFactory is notified before it is returned.
 * Otherwise the provider's extras are copied with the key added as DefaultKey, passed to the
 * factory, and the new model replaces whatever the store held under that key.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.viewmodel3.ViewModelKeys
import kotlin.reflect.KClass

class ModelProvider(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras
) {
    fun <T : ViewModel> getViewModel(
        modelClass: KClass<T>,
        key: String = ViewModelKeys.keyFor(modelClass),
    ): T {
        val viewModel = store[key]
        if (modelClass.isInstance(viewModel)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                checkNotNull(viewModel)
                factory.onRequery(viewModel)
            }
            return viewModel as T
        }

        val modelExtras = MutableExtras(extras).apply {
            set(ViewModelKeys.DefaultKey, key)
        }

        return ModelFactories.createViewModel(
            factory = factory,
            modelClass = modelClass,
            extras = modelExtras
        ).also {
            store.put(key, it)
        }
    }
}
