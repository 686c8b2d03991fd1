/*
 * Joins two Modifiers into one chain that delegates to left then right. Folds and all() visit
 * left's elements before right's, and equality compares both halves.
 */
package app.coroutines

import androidx.compose.ui.Modifier

class CombinedContext(
    val left: Modifier,
    val right: Modifier
) : Modifier by (left then right) {
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean {
        return left.all(predicate) && right.all(predicate)
    }

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R {
        return right.foldIn(left.foldIn(initial, operation), operation)
    }

    override fun hashCode(): Int {
        return left.hashCode() + 31 * right.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is CombinedContext && left == other.left && right == other.right
    }

    override fun toString(): String {
        // Folds with ElementNameJoiner, so a chain holding elements a and b prints as "[a, b]".
        return "[" + foldIn("", ElementNameJoiner) + "]"
    }
}
