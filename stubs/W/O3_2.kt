package W

import androidx.compose.material3.ChipColors
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.ui.graphics.Color

/** Material3's SuggestionChipDefaults: `a` is suggestionChipColors(containerColor, labelColor, …) with its `$default` mask. */
object O3_2 {
    @JvmStatic
    fun a(containerColor: Long, labelColor: Long, iconContentColor: Long, disabledContainerColor: Long, composer: Composer, mask: Int): ChipColors =
        composer.lowered {
            val defaults = SuggestionChipDefaults.suggestionChipColors()
            // Only four colours are set here, so the disabled label and disabled icon colours
            // always keep their defaults, although the library's suggestionChipColors also lets a
            // caller set those two.
            SuggestionChipDefaults.suggestionChipColors(
                containerColor = if (mask and 1 != 0) defaults.containerColor else Color(containerColor.toULong()),
                labelColor = if (mask and 2 != 0) defaults.labelColor else Color(labelColor.toULong()),
                iconContentColor = if (mask and 4 != 0) defaults.leadingIconContentColor else Color(iconContentColor.toULong()),
                disabledContainerColor = if (mask and 8 != 0) defaults.disabledContainerColor else Color(disabledContainerColor.toULong()),
            )
        }
}
