/*
 * A recomposition restart lambda that replays AppHelpers.ActionButton with the captured text and
 * click handler.
 */
package actions

import androidx.compose.runtime.Composer
import app.util.AppHelpers

/** Restarts AppHelpers.ActionButton. */
class ActionButtonRestarter(val text: String, val onClick: () -> Any?, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are not read; the captured changed value with bit 0 set is passed
        // instead.
        AppHelpers.ActionButton(onClick, text, composer, a0.b_2.B(changed or 1))
    }
}
