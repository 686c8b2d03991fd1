package m0

import androidx.compose.ui.Modifier

/** Modifier's companion: `b` is the empty Modifier. */
object p_2 {
    @JvmField
    val b: Modifier = Modifier
}
