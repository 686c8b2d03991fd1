package a0

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState

/** Compose runtime's MutableIntState. */
typealias Y_2 = MutableIntState

/** `h()` is IntState.intValue. */
fun IntState.h(): Int = intValue
