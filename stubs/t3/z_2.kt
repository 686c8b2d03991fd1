@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package t3

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.sp

/**
 * A merged static holder: `y(n)` is compose's n.sp as its raw value; `c` is material-icons-extended's cache of
 * Icons.Rounded.ChevronLeft (the lowered code builds the vector once and keeps it here).
 */
object z_2 {
    @JvmStatic
    fun y(value: Int): Long = value.sp.packedValue
    @JvmStatic
    var c: ImageVector? = null
}
