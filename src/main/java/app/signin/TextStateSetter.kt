/*
 * Stores each incoming string into a shared MutableState<String>; every kind branch makes the same
 * assignment, so kind never changes the outcome and the latest call wins.
 */
package app.signin

import androidx.compose.runtime.MutableState

/**
 * Writes each received string into [state].
 */
class TextStateSetter(
    val state: MutableState<String>,
    val kind: Int,
) : (String) -> Unit {

    override fun invoke(it: String) {
        when (kind) {
            0 -> {
                state.value = it
            }
            1 -> {
                state.value = it
            }
            2 -> {
                state.value = it
            }
            else -> {
                state.value = it
            }
        }
    }
}
