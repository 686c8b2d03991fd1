/*
 * Renders one password-rule line as a row with an icon and a label, colouring both from the theme
 * by whether the rule holds. The form calls it once per rule with that rule's met flag. It is
 * written directly against the Composer, with an explicit changed flag.
 */
package app.password

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.lowered
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The create-account form's password checklist rows (ButtonAndRulesLambda variant 1). */
object PasswordRules {
    /** One rule: a check in the primary colour when [met], else a cross in the error colour, then its label. */
    @JvmStatic
    fun PasswordRule(label: String, met: Boolean, composer: Composer, changed: Int) = composer.lowered {
        val color = if (met) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error
        Row(Modifier.padding(end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The icon has no content description, since the label Text that follows already
            // states the rule and the 14 dp icon only mirrors met.
            Icon(if (met) Icons.Filled.Check else Icons.Filled.Close, null, Modifier.size(14.dp), tint = color)
            Text(label, color = color, style = MaterialTheme.typography.bodySmall)
        }
    }
}
