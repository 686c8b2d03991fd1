package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier

/** Material3's SwitchKt: `a(checked, onCheckedChange, modifier, enabled, colors, composer, changed)` is Switch. */
object a_2 {
    /**
     * Ignores enabled, whereas Material3 disables the switch when enabled is false.
     */
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean, colors: SwitchColors?, composer: Composer, changed: Int) =
        composer.lowered { Switch(checked, onCheckedChange, modifier ?: Modifier, colors = colors ?: SwitchDefaults.colors()) }
}
