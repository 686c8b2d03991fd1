/*
 * Bridges a lowered call site to SortOptionAnimatedContent. CommonResult forwards state, padding,
 * target and duration, and wraps stateContent so each animated value reaches it with the
 * animation's scope and the current composer.
 */
package app.ui.result

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import app.result.RecordResponse
import app.stats.SortOptionAnimatedContent

/** A loaded value's animated layout (app.stats.SortOptionAnimatedContent) as lowered code calls it, with its `$default` mask. */
object ResultLayouts {
    @JvmStatic
    fun CommonResult(
        state: settings.SettingsState, padding: Any?, target: RecordResponse, durationMillis: Int,
        contentFor: Any?, content: Any?, stateContent: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.lowered {
        // stateContent must be a ComposableLambda and padding a PaddingValues, or the casts throw
        // ClassCastException.
        val show = stateContent as ComposableLambda
        // Both callers leave contentFor and content to their defaults (mask 0x30).
        SortOptionAnimatedContent(state, padding as PaddingValues, target, durationMillis, stateContent = { show(this, it, currentComposer, 0) })
    }
}
