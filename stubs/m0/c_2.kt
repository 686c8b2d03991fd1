package m0

import androidx.compose.ui.Alignment

/** Alignment's companion: `a` is TopStart. */
object c_2 {
    @JvmField
    val a: Alignment = Alignment.TopStart
}
