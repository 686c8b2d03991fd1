/*
 * Supplies button label text, chosen by mode: mode 0 shows the delete-account label, mode 1 shows
 * the sign-out label, and other modes show a plain label string whose size depends on flag. In
 * modes 0 and 1, flag swaps the counted label for fixed text. Otherwise the MutableIntState's
 * intValue is read during composition, so a change to it recomposes the label. Every mode follows
 * the same guard: work out shouldRun from changed, then either emit the text or skip to the group
 * end.
 */
package app.dialogs

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.shouldExecute
import W.I4_2
import a0.*

import W0.a


import app.style.Styles
import app.theme.AppTheme

import app.ui.util.z_2

/**
 * first is never read in any mode. Modes 0 and 1 need field to be an MutableIntState, and every other mode
 * needs a String.
 */
class ButtonLabelContent(
    val mode: Int,
    val field: Any?,
    val flag: Boolean
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * second must be a Composer and third the changed Int. Every mode returns Unit.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (mode) {
            0 -> {
                val counter = this.field as MutableIntState
                val composer = second as Composer
                val changed = third as Int
                // 0x11 keeps bits 0 and 4 of changed. changed 16 gives 16, so shouldRun is false.
                // changed 17 gives 17 and changed 0 gives 0, so both leave shouldRun true.
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    // The counter is read only when flag is false; with flag set, the label is
                    // fixed. Its value is shown in brackets, so 5 gives "Delete Account & Data (5)".
                    I4_2.b(if (this.flag) "Please wait" else "Delete Account & Data (${counter.intValue})", null,
                            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, Styles.buttonText(), composerImpl, 0, 0,
                            65534)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val counter = this.field as MutableIntState
                val composer = second as Composer
                val changed = third as Int
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    // With flag false and the counter at 3, the label reads "Sign Out (3)". With
                    // flag true, the plain "Sign Out" is shown and the counter is not read.
                    I4_2.b(if (this.flag) "Sign Out" else "Sign Out (${counter.intValue})", null, 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null, Styles.buttonText(), composerImpl, 0, 0, 65534)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // A field that is not a String throws ClassCastException here, before anything is
                // emitted.
                val label = this.field as String
                val composer = second as Composer
                val changed = third as Int
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    val compact = this.flag
                    // With flag set, the label gets vertical padding 2 and a font size built from
                    // z_2.y(14). Otherwise it gets padding 4 and z_2.y(16). Both use bold weight.
                    val verticalPadding = if (compact) 2f else 4f
                    I4_2.b(label, androidx.compose.foundation.layout.a_2.o(Modifier, 0.0f, verticalPadding, 1), 0L, 0L,
                            null, 0L, null, 0L, 2, false, 1, 0, null,
                            TextStyle.a(AppTheme.textStyle(), 0L, if (compact) z_2.y(14) else z_2.y(16), FontWeight.Bold, null, 0L, 0L,
                                    null, 16777209),
                            composerImpl, 0, 3120, 55292)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
