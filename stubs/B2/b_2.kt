package B2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** lifecycle-viewmodel-compose's LocalViewModelStoreOwner: `a(composer)` is its current value. */
object b_2 {
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? = composer.lowered { LocalViewModelStoreOwner.current }
}
