package u3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import dialogs.PaywallDialog
import habit.viewmodel.SubscriptionViewModel
import org.koin.androidx.compose.koinViewModel

/** A merged static holder: `H` is Font(resId, weight, style), `r0` is rememberSaveable(inputs, saver, init), each with its `$default` mask. */
object s_2 {
    /** material-icons-extended's cache of Icons.Rounded.ChevronRight (built once by the lowered code). */
    @JvmStatic
    var b: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic
    fun H(resId: Int, weight: FontWeight?, style: Int, mask: Int): Font =
        Font(resId, if (mask and 2 != 0) FontWeight.Normal else weight!!, if (mask and 4 != 0) FontStyle.Normal else FontStyle(style))

    /**
     * There is no key argument and changed is ignored, so the saved value is always keyed by
     * composition position, unlike rememberSaveable, whose key parameter can replace that key.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun r0(inputs: Array<out Any?>, saver: Saver<*, *>?, init: () -> Any?, composer: Composer, changed: Int, mask: Int): Any? =
        composer.lowered { rememberSaveable<Any>(*inputs, saver = (if (mask and 2 != 0) autoSaver<Any>() else saver) as Saver<Any, out Any>, init = init as () -> Any) }

    /**
     * The gate's paywall: the app's own dialogs.PaywallDialog, merged here by the obfuscator with only `show` kept. Its
     * view model is the activity's SubscriptionViewModel (the one the gate reads); closing it hides it until `show` changes.
     */
    @JvmStatic
    fun M(showPaywall: Boolean, composer: Composer, changed: Int) = composer.lowered {
        val dismissed = remember(showPaywall) { mutableStateOf(false) }
        PaywallDialog(showPaywall && !dismissed.value, { dismissed.value = true }, koinViewModel<SubscriptionViewModel>())
    }
}
