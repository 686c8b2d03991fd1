package app.ui

import androidx.compose.runtime.MutableState

/** A text field's onValueChange: writes the typed text into [state] (kind 2: the group name). */
class TextChangeHandler(val state: MutableState<*>, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
