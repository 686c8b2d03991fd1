package W

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ChipColors
import androidx.compose.material3.ChipElevation
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier

/**
 * Material3's ChipKt: `b` is SuggestionChip(onClick, label, modifier, enabled, shape, colors, elevation, border) (R8
 * dropped icon and interactionSource); the `$default` mask keeps the full parameter positions.
 */
object d0_2 {
    @JvmStatic
    fun b(
        onClick: () -> Any?, label: ComposableLambda, modifier: Modifier?, enabled: Boolean, shape: RoundedCornerShape?,
        colors: ChipColors?, elevation: ChipElevation?, border: BorderStroke?, composer: Composer, changed: Int, mask: Int
    ) = composer.lowered {
        // With its mask bit clear, a null modifier, shape or colours throws NullPointerException
        // here, while the library's SuggestionChip takes only non-null values for these three.
        SuggestionChip(
            onClick = { onClick() },
            label = { label.invoke(currentComposer, 0) },
            modifier = if (mask and 4 != 0) Modifier else modifier!!,
            enabled = if (mask and 8 != 0) true else enabled,
            shape = if (mask and 32 != 0) SuggestionChipDefaults.shape else shape!!,
            colors = if (mask and 64 != 0) SuggestionChipDefaults.suggestionChipColors() else colors!!,
            elevation = if (mask and 128 != 0) SuggestionChipDefaults.suggestionChipElevation() else elevation,
            border = if (mask and 256 != 0) SuggestionChipDefaults.suggestionChipBorder(enabled) else border,
        )
    }
}
