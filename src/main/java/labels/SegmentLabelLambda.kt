/*
 * A composable lambda for a segmented row's label that passes type.name to W.I4_2.b unless the
 * call can be skipped.
 */
package labels

import androidx.compose.runtime.Composer
import androidx.compose.runtime.shouldExecute
import app.model.HabitType

/** A segmented row's label (kind 6): the habit type's name. */
class SegmentLabelLambda(val type: HabitType, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val composerImpl = composer as Composer
        // flags and 3 equal to 2 is the only case reported as unchanged: flags 2 may skip, while 3
        // or 0 run.
        if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
            W.I4_2.b(type.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070)
        } else {
            // Skipping still closes the group so the slot table stays in step.
            composerImpl.skipToGroupEnd()
        }
    }
}
