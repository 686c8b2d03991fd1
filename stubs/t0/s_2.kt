package t0

import androidx.compose.ui.graphics.Color

/**
 * Compose graphics' Color companion: `l` is Transparent, as its raw value, `m` Unspecified; `b` is the fill that the inlined material
 * icon paths use, materialPath's SolidColor(Color.Black), and `b(alpha, color)` is color.copy(alpha).
 */
object s_2 {
    val l: Long = Color.Transparent.value.toLong()
    val m: Long = Color.Unspecified.value.toLong()
    val b: Long = Color.Black.value.toLong()

    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
