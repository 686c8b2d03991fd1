@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package D0

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel
import kotlin.reflect.KClass

/** A merged static holder: `P` is Koin's resolveViewModel(class, store, extras, scope) (koinViewModel's body). */
object c_2 {
    /**
     * Key, qualifier and parameters are always passed as null, so a caller can never set them
     * through this holder.
     */
    @JvmStatic
    fun P(vmClass: KClass<out ViewModel>, store: ViewModelStore, extras: CreationExtras, scope: Scope): ViewModel =
        resolveViewModel(vmClass, store, null, extras, null, scope, null)
}
