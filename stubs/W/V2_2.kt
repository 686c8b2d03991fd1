package W

import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Material3's SegmentedButtonKt: `a` is SingleChoiceSegmentedButtonRowScope.SegmentedButton(selected, onClick, shape,
 * modifier, enabled, colors, border, interactionSource, label). R8 dropped the icon and the `$default` mask: the null
 * and false placeholders (modifier, enabled, border, interactionSource) take the library's defaults.
 */
object V2_2 {
    @JvmStatic
    fun a(
        scope: SingleChoiceSegmentedButtonRowScope, selected: Boolean, onClick: () -> Unit, shape: Shape, modifier: Modifier?,
        enabled: Boolean, colors: SegmentedButtonColors, border: Any?, interactionSource: Any?, label: ComposableLambda,
        composer: Composer, changed: Int,
    ) = composer.lowered {
        scope.SegmentedButton(selected, onClick, shape, modifier ?: Modifier, colors = colors) { label.invoke(currentComposer, 0) }
    }
}
