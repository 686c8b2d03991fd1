package app.signin

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardActionCallback(
    val onAction: SoftwareKeyboardController?,
    val kind: Int,
) : (KeyboardActionScope) -> Unit {

    /**
     * All kinds run the same call. A null onAction makes this a no-op; otherwise it must be a
     * SoftwareKeyboardController, or the cast throws.
     */
    override fun invoke(actions: KeyboardActionScope) {
        when (kind) {
            0 -> {
                onAction?.let { (it as SoftwareKeyboardController).hide() }
            }
            1 -> {
                onAction?.let { (it as SoftwareKeyboardController).hide() }
            }
            2 -> {
                onAction?.let { (it as SoftwareKeyboardController).hide() }
            }
            3 -> {
                onAction?.let { (it as SoftwareKeyboardController).hide() }
            }
            else -> {
                onAction?.let { (it as SoftwareKeyboardController).hide() }
            }
        }
    }
}
