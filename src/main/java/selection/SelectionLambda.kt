/*
 * Binds one value to a selection callback, so each choice gets its own no-argument click handler.
 */
package selection

/** A choice's click: hands [value] to [onSelect] (kind 10: a segmented row's habit type). */
class SelectionLambda(val kind: Int, val onSelect: Function1<*, *>, val value: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as (Any?) -> Any?)(value)
    }
}
