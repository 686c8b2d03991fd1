/*
 * Forwards both scroll helpers directly to Compose's rememberScrollState and verticalScroll.
 */
package u8

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier

/** A merged static holder: `z0` is rememberScrollState(), `B0` is verticalScroll(state, enabled). */
object u0_2 {
    @JvmStatic
    fun z0(composer: Composer): ScrollState = composer.lowered { rememberScrollState() }

    @JvmStatic
    fun B0(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)
}
