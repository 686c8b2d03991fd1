@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package t3

import androidx.compose.ui.unit.sp

/** A merged static holder: `y` is `n.sp`, as its raw value. */
object z_2 {
    @JvmStatic
    fun y(n: Int): Long = n.sp.packedValue
}
