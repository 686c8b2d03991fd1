package buttons

import app.util.AppHelpers

/** Restarts AppHelpers.MarkDoneButton. */
class MarkDoneButtonRestarter(
    val modifier: m0.s_2,
    val isDone: Boolean,
    val onClick: la.a_2,
    val streakLocked: Boolean,
    val changed: Int,
    val kind: Int,
) : (a0.l_2, Int) -> Unit {
    override fun invoke(composer: a0.l_2, flags: Int) {
        AppHelpers.MarkDoneButton(modifier, isDone, onClick, streakLocked, composer, a0.b_2.B(changed or 1))
    }
}
