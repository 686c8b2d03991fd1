package androidx.compose.animation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier

/** animation's AnimatedVisibilityKt: `c` is RowScope.AnimatedVisibility(visible, modifier, enter, exit, label, content). */
object b_2 {
    @JvmStatic
    fun c(
        scope: RowScope, visible: Boolean, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition, label: String?,
        content: ComposableLambda, composer: Composer, changed: Int,
    ) = composer.lowered {
        with(scope) {
            AnimatedVisibility(visible, modifier ?: Modifier, enter, exit, label ?: "AnimatedVisibility") {
                content.invoke(this, currentComposer, 0)
            }
        }
    }
}
