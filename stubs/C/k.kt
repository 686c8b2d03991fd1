package C

import androidx.compose.foundation.layout.Arrangement

/** foundation-layout's Arrangement: `a` is Start. */
object k {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val g: Arrangement.Horizontal = Arrangement.SpaceBetween
}
