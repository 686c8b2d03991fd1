@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package m0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Compose ui's modifier holder: `a(m, other)` is m.then(other), `c(composer, m)` materialize (materializeModifier). */
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)

    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
