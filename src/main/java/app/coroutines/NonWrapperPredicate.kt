/*
 * A predicate that is true for any modifier element except a FunctionElement.
 */
package app.coroutines

import androidx.compose.ui.Modifier

object NonWrapperPredicate : (Modifier.Element) -> Boolean {
    override fun invoke(element: Modifier.Element): Boolean {
        return element !is FunctionElement
    }
}
