@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package i1

import androidx.compose.ui.text.style.TextAlign

/** Compose text's TextAlign value class, boxed from its Int value (`k(3)` is Center). */
fun k(value: Int): TextAlign = TextAlign.values().first { it.value == value }
