/*
 * Clears a text field's state when invoked; kind is stored but never read.
 */
package app.input

import androidx.compose.runtime.MutableState

/** A text field's clear button: empties the field's text (kind 4: the username field). */
class DismissInputAction(val state: MutableState<String>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = ""
    }
}
