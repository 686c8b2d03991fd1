package C3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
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
 * `a(modifier, onClick, enabled, text, style)` a clickable Text; `g` is LazyVerticalGrid(columns, modifier, state,
 * contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, overscroll, content)
 * (R8 dropped reverseLayout; the `$default` mask keeps the full positions; 1.7 has no overscroll parameter).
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
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(
        columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, overscroll: Any?, content: (Any?) -> Any?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composer.lowered {
        // Mask bit 16 is never read, so reverseLayout is always false. The overscroll argument is
        // never passed on either.
        LazyVerticalGrid(
            columns,
            if (mask and 2 != 0) Modifier else modifier!!,
            if (mask and 4 != 0) rememberLazyGridState() else state!!,
            if (mask and 8 != 0) PaddingValues() else contentPadding!!,
            false,
            if (mask and 32 != 0) Arrangement.Top else verticalArrangement!!,
            if (mask and 64 != 0) Arrangement.Start else horizontalArrangement!!,
            if (mask and 128 != 0) ScrollableDefaults.flingBehavior() else flingBehavior!!,
            if (mask and 256 != 0) true else userScrollEnabled,
            content as LazyGridScope.() -> Unit,
        )
    }
}
