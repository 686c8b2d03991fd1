/*
 * A composable lambda for a button label. It passes text to W.I4_2.b unless the composer may skip,
 * in which case it skips to the end of the group.
 */
package labels

import androidx.compose.runtime.Composer
import androidx.compose.runtime.shouldExecute

/** Kind 3: AppHelpers.ActionButton's label, its text in the button's row. */
class ButtonLabelContent(val text: String, val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(row: Any?, composer: Composer, flags: Int) {
        val composerImpl = composer as Composer
        // Only when flags and 0x11 equals 16 are the parameters reported as unchanged. For
        // example, flags 16 may skip, while flags 17 gives 17 and is reported as changed.
        if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            W.I4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070)
        } else {
            // A skipped call must still close its group, or the composer's group structure falls
            // out of step.
            composerImpl.skipToGroupEnd()
        }
    }
}
