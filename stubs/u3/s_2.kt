package u3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/** A merged static holder: `H` is Font(resId, weight, style), `r0` is rememberSaveable(inputs, saver, init), each with its `$default` mask. */
object s_2 {
    /** material-icons-extended's cache of Icons.Rounded.ChevronRight (built once by the lowered code). */
    @JvmStatic
    var b: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic
    fun H(resId: Int, weight: FontWeight?, style: Int, mask: Int): Font =
        Font(resId, if (mask and 2 != 0) FontWeight.Normal else weight!!, if (mask and 4 != 0) FontStyle.Normal else FontStyle(style))

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun r0(inputs: Array<out Any?>, saver: Saver<*, *>?, init: () -> Any?, composer: Composer, changed: Int, mask: Int): Any? =
        composer.lowered { rememberSaveable<Any>(*inputs, saver = (if (mask and 2 != 0) autoSaver<Any>() else saver) as Saver<Any, out Any>, init = init as () -> Any) }

    /** Paywall UI stand-in (RevenueCat's paywall UI is not served): `M(show)` shows a plain label, nothing to buy; it answers unpaid. */
    @JvmStatic
    fun M(showPaywall: Boolean, composer: Composer, changed: Int) = composer.lowered {
        if (showPaywall) androidx.compose.material3.Text("Premium")
    }
}
