package app.ui.screens2

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.shouldExecute
import androidx.compose.runtime.Composer
import a0.*
import W.B2_2
import app.components.BackButton
import app.stats.ActionWrapper
import app.stats.ActionChip
/**
 * kind 0 builds the back button plus the Save action. Every other kind builds the B2_2.h button
 * with addHabitIcon.
 */
class ComposeActionLambda(onClick: () -> Unit, kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    val onClick: () -> Unit
    val kind: Int

    init {
        this.onClick = onClick
        this.kind = kind
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // Infix and binds tighter than !=, so this compares (flags and 0x11) with 16.
                val changed = flags and 0x11 != 16
                val p = composer as Composer
                if (p.shouldExecute(changed, flags and 1)) {
                    BackButton(p, 0)
                    ActionChip(
                        androidx.compose.foundation.layout.a_2.q(Modifier, 0.0f, 0.0f, 10.0f, 0.0f, 11),
                        onClick,
                        "Save",
                        null,
                        p,
                        390,
                        8
                    )
                } else {
                    p.skipToGroupEnd()
                }
                return Unit
            }

        }
        val scope = p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        val id = p3 as Int
        val p = composer as Composer
        val changed = p.changed(onClick)
        var it = p.rememberedValue()
        // ActionWrapper is rebuilt only when p.changed reports onClick or the slot still holds Composer.Empty.
        // Otherwise the stored wrapper is reused.
        if (changed || it === Composer.Empty) {
            it = ActionWrapper(onClick, 8)
            p.updateRememberedValue(it)
        }
        B2_2.h(
            it as () -> Unit,
            null,
            false,
            null,
            HabitScreens.addHabitIcon,
            p,
            196608,
            30
        )
        return Unit
    }

}
