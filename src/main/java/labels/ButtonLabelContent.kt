package labels

import a0.K
import a0.N

/** Kind 3: AppHelpers.ActionButton's label, its text in the button's row. */
class ButtonLabelContent(val text: String, val kind: Int) : (Any?, a0.l_2, Int) -> Unit {
    override fun invoke(row: Any?, composer: a0.l_2, flags: Int) {
        val composerImpl = composer as a0.p_2
        if (composerImpl.K(flags and 1, (flags and 0x11) != 16)) {
            W.I4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070)
        } else {
            composerImpl.N()
        }
    }
}
