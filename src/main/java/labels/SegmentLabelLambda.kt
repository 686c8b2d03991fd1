package labels

import a0.K
import a0.N
import app.model.HabitType

/** A segmented row's label (kind 6): the habit type's name. */
class SegmentLabelLambda(val type: HabitType, val kind: Int) : (a0.l_2, Int) -> Unit {
    override fun invoke(composer: a0.l_2, flags: Int) {
        val composerImpl = composer as a0.p_2
        if (composerImpl.K(flags and 1, (flags and 3) != 2)) {
            W.I4_2.b(type.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070)
        } else {
            composerImpl.N()
        }
    }
}
