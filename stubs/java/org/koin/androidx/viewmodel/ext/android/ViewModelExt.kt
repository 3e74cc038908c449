/*
 * Stand-in for Koin 1.0's AndroidX view models (org.koin 1.x is not served here): Koin builds the
 * view model, which lives in the asking activity's or fragment's ViewModelStore.
 */
package org.koin.androidx.viewmodel.ext.android

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import org.koin.core.KoinContext
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition

typealias ViewModelStoreOwnerDefinition = () -> ViewModelStoreOwner

/**
 * This stub never passes parameters on, whereas Koin hands them to the view model's definition.
 */
fun <T : ViewModel> LifecycleOwner.viewModelByClass(
    clazz: KClass<T>,
    key: String? = null,
    name: String? = null,
    from: ViewModelStoreOwnerDefinition? = null,
    parameters: ParameterDefinition = emptyParameterDefinition()
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    val factory = object : ViewModelProvider.Factory {
        override fun <V : ViewModel> create(modelClass: Class<V>): V = modelClass.cast(KoinContext.get(clazz, name ?: ""))
    }
    ViewModelProvider(from?.invoke() ?: this as ViewModelStoreOwner, factory).get(key ?: name ?: clazz.java.name, clazz.java)
}

inline fun <reified T : ViewModel> LifecycleOwner.viewModel(
    key: String? = null,
    name: String? = null,
    noinline from: ViewModelStoreOwnerDefinition? = null,
    noinline parameters: ParameterDefinition = emptyParameterDefinition()
): Lazy<T> = viewModelByClass(T::class, key, name, from, parameters)
