package habit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

/** Resolves a view model the way the activity does: from Koin, held by a ViewModelStore. */
@OptIn(KoinInternalApi::class)
inline fun <reified T : ViewModel> koinViewModel(store: ViewModelStore = ViewModelStore()): T =
    resolveViewModel(T::class, store, extras = CreationExtras.Empty, scope = GlobalContext.get().scopeRegistry.rootScope)
