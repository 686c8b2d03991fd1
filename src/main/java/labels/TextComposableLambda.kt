/*
 * A composable lambda shared by several text uses and chosen by kind. Two kinds call AppHelpers
 * composables again with their saved arguments; every other kind passes the text to W.I4_2.b
 * itself, with skip handling.
 */
package labels

import androidx.compose.runtime.Composer
import androidx.compose.runtime.shouldExecute

import app.util.AppHelpers

/** Kind 6 restarts AppHelpers.SectionTitle, kind 7 HeadlineText; kind 9 is a chip's Text label. */
class TextComposableLambda(val text: String, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {

    /**
     * The two-argument form sets changed to 0, so a restart passes 0 or 1, which is 1.
     */
    constructor(text: String, kind: Int) : this(text, 0, kind)

    override fun invoke(composer: Composer, flags: Int) {
        // Every kind other than 6 or 7 takes the else branch, not only kind 9.
        when (kind) {
            6 -> AppHelpers.SectionTitle(text, composer, a0.b_2.B(changed or 1))
            7 -> AppHelpers.HeadlineText(text, composer, a0.b_2.B(changed or 1))
            else -> {
                val composerImpl = composer as Composer
                // Same skip rule as the segment label: only flags and 3 equal to 2 lets the
                // composer skip.
                if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    W.I4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
