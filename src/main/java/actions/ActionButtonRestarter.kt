package actions

import app.util.AppHelpers

/** Restarts AppHelpers.ActionButton. */
class ActionButtonRestarter(val text: String, val onClick: la.a_2, val changed: Int, val kind: Int) : (a0.l_2, Int) -> Unit {
    override fun invoke(composer: a0.l_2, flags: Int) {
        AppHelpers.ActionButton(onClick, text, composer, a0.b_2.B(changed or 1))
    }
}
