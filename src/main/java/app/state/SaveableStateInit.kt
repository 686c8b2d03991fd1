/*
 * Each invoke builds a fresh MutableState holding false, so every remembered state starts unset.
 */
package app.state

import androidx.compose.runtime.mutableStateOf

/** Initial values of remembered saveable states, by kind: 1 is a flag that starts false. */
class SaveableStateInit(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(false)
}
