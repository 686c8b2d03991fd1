package C

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** foundation-layout's Arrangement: `a` is Start, `c` Top, `g` SpaceBetween; `g(space)` is spacedBy(space.dp). */
object k {


    @JvmField
    val g: Arrangement.Horizontal = Arrangement.SpaceBetween

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
