/*
 * A restart block that calls AppHelpers.resourceIcon again with its saved resource id.
 */
package icons

import androidx.compose.runtime.Composer
import app.util.AppHelpers

/** Restarts AppHelpers.resourceIcon. */
class ResourceIconRestarter(val resId: Int, val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // changed or 1 sets bit 0; for example, 4 becomes 5.
        AppHelpers.resourceIcon(resId, composer, a0.b_2.B(changed or 1))
    }
}
