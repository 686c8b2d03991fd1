/*
 * Adapts a no-argument callback to a one-argument keyboard action, dropping the argument.
 */
package app.init

/** A text field's keyboard action that runs the field's callback (kind 11: the username field's Done). */
class InvokeCallback(val callback: () -> Unit, val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) = callback()
}
