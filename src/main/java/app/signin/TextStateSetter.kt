package app.signin

import a0.Z_2

/**
 * Writes each received string into [state].
 */
class TextStateSetter(
    val state: Z_2<String>,
    val kind: Int,
) : (String) -> Unit {

    /**
     * Every kind performs the same write, so kind never changes the result. The last string
     * received wins.
     */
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
