package C3

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.viewmodel.defaultExtras

/** An R8-merged holder: `f0` is Kotlin's Result.throwOnFailure on a coroutine's resumed value; `B(owner)` Koin's defaultExtras. */
object f_2 {
    @JvmStatic
    fun f0(result: Result<Any?>) {
        result.getOrThrow()
    }

    @JvmStatic
    fun B(owner: ViewModelStoreOwner): CreationExtras = defaultExtras(owner)
}
