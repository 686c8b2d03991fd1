package C

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier

/** foundation-layout's SpacerKt: `d(composer, modifier)` is Spacer(modifier). */
object c_2 {
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier) = composer.lowered { Spacer(modifier) }
}
