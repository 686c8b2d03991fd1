/*
 * A fold step that joins element strings with ", ". An empty accumulator yields only the element,
 * so there is no leading separator.
 */
package app.coroutines

import androidx.compose.ui.Modifier

object ElementNameJoiner : (String, Modifier.Element) -> String {
    override fun invoke(acc: String, element: Modifier.Element): String {
        return if (acc.isEmpty()) {
            element.toString()
        } else {
            "$acc, $element"
        }
    }
}
