package t0

import androidx.compose.ui.graphics.Color

/**
 * Compose graphics' Color companion: `l` is Transparent, as its raw value; `b` is the fill that the inlined material
 * icon paths use, materialPath's SolidColor(Color.Black).
 */
object s_2 {
    val l: Long = Color.Transparent.value.toLong()
    val b: Long = Color.Black.value.toLong()
}
