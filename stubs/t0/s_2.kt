package t0

import androidx.compose.ui.graphics.Color

/** Compose graphics' Color companion: `l` is Transparent, as its raw value. */
object s_2 {
    val l: Long = Color.Transparent.value.toLong()
}
