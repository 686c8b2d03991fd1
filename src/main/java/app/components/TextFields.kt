/*
 * The entry point to the app's outlined text field for code that passes the composer explicitly.
 * The first nine arguments go to SearchTextField, and the rest are dropped.
 */
package app.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier
import app.stats.SearchTextField

/** The app's outlined text field (app.stats.SearchTextField) as lowered code calls it; the trailing styles keep their defaults. */
object TextFields {
    @JvmStatic
    fun TextInput(
        modifier: Modifier?, value: String, onValueChange: (String) -> Unit, placeholder: String, label: String,
        onClear: () -> Unit, isFocused: Boolean, keyboardActions: KeyboardActions, keyboardOptions: KeyboardOptions,
        textStyle: Any?, colors: Any?, labelColor: Long, placeholderColor: Long, interactionSource: Any?, maxLines: Int,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.lowered {
        // A null modifier becomes the empty Modifier. SearchTextField gets its default maxLines
        // whatever is passed, and the changed and default masks are not read.
        SearchTextField(modifier ?: Modifier, value, onValueChange, placeholder, label, onClear, isFocused, keyboardActions, keyboardOptions)
    }
}
