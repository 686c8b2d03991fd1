package C3

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.viewmodel.defaultExtras

/**
 * An R8-merged holder: `f0` is Kotlin's Result.throwOnFailure on a coroutine's resumed value; `B(owner)` Koin's defaultExtras;
 * `a(modifier, onClick, enabled, text, style)` a clickable Text.
 */
object f_2 {
    @JvmStatic
    fun f0(result: Result<Any?>) {
        result.getOrThrow()
    }

    @JvmStatic
    fun B(owner: ViewModelStoreOwner): CreationExtras = defaultExtras(owner)

    @JvmStatic
    fun a(modifier: Modifier?, onClick: () -> Unit, enabled: Boolean, text: String, style: TextStyle, composer: Composer, changed: Int) =
        composer.lowered { Text(text, (modifier ?: Modifier).clickable(enabled, onClick = onClick), style = style) }
}
