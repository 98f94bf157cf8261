/*
 * Creates view models by handing the requested class's Java class to ViewModelInstantiator, and it
 * ignores the creation extras.
 */
package app.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel2.CreationExtras
import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return ViewModelInstantiator.create(modelClass.java)
    }
}
