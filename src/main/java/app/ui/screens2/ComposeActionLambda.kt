package app.ui.screens2

import a0.*
import m0.b
import C.F0_2
import W.B2_2
import a0.k
import a0.l_2
import a0.p_2
import app.components.BackButton
import app.stats.ActionWrapper
import app.stats.IconActionButton
import u.u_2

/**
 * kind 0 builds the back button plus the Save action. Every other kind builds the B2_2.h button
 * with habitTopBarContent.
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
                val scope = p1 as F0_2
                val composer = p2 as l_2
                val i = p3 as Int
                // Infix and binds tighter than !=, so this compares (i and 0x11) with 16.
                val changed = i and 0x11 != 16
                val p = composer as p_2
                if (p.K(i and 1, changed)) {
                    BackButton(p, 0)
                    IconActionButton(
                        androidx.compose.foundation.layout.a_2.q(m0.p_2.b, 0.0f, 0.0f, 10.0f, 0.0f, 11),
                        onClick,
                        "Save",
                        null,
                        p,
                        390,
                        8
                    )
                } else {
                    p.N()
                }
                return Unit
            }

        }
        val scope = p1 as u_2
        val composer = p2 as l_2
        val id = p3 as Int
        val p = composer as p_2
        val onClick = onClick
        val changed = p.g(onClick)
        var it = p.H()
        // ActionWrapper is rebuilt only when p.g reports onClick or the slot still holds k.a.
        // Otherwise the stored wrapper is reused.
        if (changed || it === k.a) {
            it = ActionWrapper(onClick, 8)
            p.e0(it)
        }
        B2_2.h(
            it as () -> Unit,
            null,
            false,
            null,
            HabitScreens.habitTopBarContent,
            p,
            196608,
            30
        )
        return Unit
    }

}
