package C

import androidx.compose.foundation.layout.Arrangement

/** Foundation's Arrangement: `c` is Top, `g` is SpaceBetween. */
object k {
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val g: Arrangement.Horizontal = Arrangement.SpaceBetween
}
