package m0

import androidx.compose.ui.Alignment

/** Alignment's companion: `a` is TopStart, `B` Start, `z` CenterVertically. */
object c_2 {
    @JvmField
    val a: Alignment = Alignment.TopStart

    @JvmField
    val B: Alignment.Horizontal = Alignment.Start

    @JvmField
    val z: Alignment.Vertical = Alignment.CenterVertically
}
