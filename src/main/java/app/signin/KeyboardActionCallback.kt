package app.signin

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardActionCallback(
    val keyboardController: SoftwareKeyboardController?,
    val kind: Int,
) : (KeyboardActionScope) -> Unit {

    /**
     * All kinds run the same call. A null keyboardController makes this a no-op; otherwise the
     * keyboard is hidden.
     */
    override fun invoke(actions: KeyboardActionScope) {
        when (kind) {
            0 -> {
                keyboardController?.hide()
            }
            1 -> {
                keyboardController?.hide()
            }
            2 -> {
                keyboardController?.hide()
            }
            3 -> {
                keyboardController?.hide()
            }
            else -> {
                keyboardController?.hide()
            }
        }
    }
}
