package m0

import androidx.compose.ui.Alignment

/** Alignment's companion: `a` is TopStart, `y` Top, `z` CenterVertically, `B` Start, `C` CenterHorizontally, `e` Center. */
object c_2 {
    @JvmField
    val a: Alignment = Alignment.TopStart

    @JvmField
    val y: Alignment.Vertical = Alignment.Top
    @JvmField
    val z: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val e: Alignment = Alignment.Center

    @JvmField
    val B: Alignment.Horizontal = Alignment.Start
    @JvmField
    val C: Alignment.Horizontal = Alignment.CenterHorizontally
}
