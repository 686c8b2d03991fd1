/*
 * A text helper for dialogs, for code that passes the composer explicitly.
 */
package app.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import app.style.Styles

/** A paragraph of a dialog's text, in the dialogs' body style. */
object DialogText {
    @JvmStatic
    fun paragraph(text: String, composer: Composer, changed: Int) {
        // The style is read through the same composer before the Text is emitted.
        val style = Styles.bodyText(composer)
        composer.lowered { Text(text, style = style) }
    }
}
