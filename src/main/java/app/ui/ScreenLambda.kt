/*
 * Stores one fixed value into a screen's MutableState each time it is called, and kind chooses the
 * value.
 */
package app.ui

import androidx.compose.runtime.MutableState

/** Writes a screen's state: kind 13 clears a text field, kinds 9 and 12 open a dialog (the edit bar's Delete, the groups bar's add), the other kinds close one. */
class ScreenLambda(val state: MutableState<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // The casts are unchecked under erasure, so a kind paired with a state of the other
            // type stores its value without error here and fails only where the state is read.
            13 -> (state as MutableState<String>).value = ""
            9, 12 -> (state as MutableState<Boolean>).value = true
            else -> (state as MutableState<Boolean>).value = false
        }
    }
}
