package icons

import app.util.AppHelpers

/** Restarts AppHelpers.resourceIcon. */
class ResourceIconRestarter(val resId: Int, val changed: Int) : (a0.l_2, Int) -> Unit {
    override fun invoke(composer: a0.l_2, flags: Int) {
        AppHelpers.resourceIcon(resId, composer, a0.b_2.B(changed or 1))
    }
}
