package V6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.ui.res.stringResource

/** Compose ui's StringResources_androidKt: `K(composer, id)` is stringResource(id). */
object g_2 {
    @JvmStatic
    fun K(composer: Composer, id: Int): String = composer.lowered { stringResource(id) }
}
