package app.ui

import androidx.compose.runtime.MutableState

/** Writes a screen's state: kind 13 clears a text field, the other kinds close a dialog. */
class ScreenLambda(val state: MutableState<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            13 -> (state as MutableState<String>).value = ""
            else -> (state as MutableState<Boolean>).value = false
        }
    }
}
