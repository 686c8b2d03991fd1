package app.dialogs

import W.I4_2
import a0.*

import W0.K_2
import W0.a

import a1.H_2
import a1.y
import m0.b

import app.style.Styles
import app.theme.AppTheme

import app.ui.util.z_2

/**
 * first is never read in any mode. Modes 0 and 1 need field to be an a0.Y_2, and every other mode
 * needs a String.
 */
class ButtonLabelContent(
    val mode: Int,
    val field: Any?,
    val flag: Boolean
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (mode) {
            0 -> {
                val counter = this.field as a0.Y_2
                val composer = second as a0.l_2
                val changed = third as Int
                // 0x11 keeps bits 0 and 4, and the result is false only for 16. For example,
                // changed 48 gives 16 and skips the body, while 17 gives 17 and runs it.
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer as a0.p_2
                if (composerImpl.K(changed and 1, shouldRun)) {
                    // The counter is cast to a0.e0_2 only when flag is false; with flag set, the
                    // label is fixed. h() is shown in brackets, so 5 gives "Delete Account & Data
                    // (5)".
                    I4_2.b(if (this.flag) "Please wait" else "Delete Account & Data (${(counter as a0.e0_2).h()})", null,
                            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, Styles.buttonText(), composerImpl, 0, 0,
                            65534)
                } else {
                    composerImpl.N()
                }
                return Unit
            }
            1 -> {
                val counter = this.field as a0.Y_2
                val composer = second as a0.l_2
                val changed = third as Int
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer as a0.p_2
                if (composerImpl.K(changed and 1, shouldRun)) {
                    // With flag set the count is dropped and the label is plain "Sign Out".
                    I4_2.b(if (this.flag) "Sign Out" else "Sign Out (${(counter as a0.e0_2).h()})", null, 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null, Styles.buttonText(), composerImpl, 0, 0, 65534)
                } else {
                    composerImpl.N()
                }
                return Unit
            }
            else -> {
                val label = this.field as String
                val composer = second as a0.l_2
                val changed = third as Int
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer as a0.p_2
                if (composerImpl.K(changed and 1, shouldRun)) {
                    val compact = this.flag
                    // compact pairs 2f padding with text size 14; otherwise it uses 4f with size
                    // 16.
                    val verticalPadding = if (compact) 2f else 4f
                    I4_2.b(label, androidx.compose.foundation.layout.a_2.o(m0.p_2.b, 0.0f, verticalPadding, 1), 0L, 0L,
                            null, 0L, null, 0L, 2, false, 1, 0, null,
                            K_2.a(AppTheme.textStyle(), 0L, if (compact) z_2.y(14) else z_2.y(16), H_2.y, null, 0L, 0L,
                                    null, 16777209),
                            composerImpl, 0, 3120, 55292)
                } else {
                    composerImpl.N()
                }
                return Unit
            }
        }
    }
}
