package m0

import androidx.compose.ui.Modifier

/** Modifier's companion (itself the empty Modifier); `b` is its instance. */
typealias p_2 = Modifier.Companion

val Modifier.Companion.b: Modifier.Companion get() = this
