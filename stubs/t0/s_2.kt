package t0

import androidx.compose.ui.graphics.Color

/** Compose graphics' Color companion: `l` is Transparent. */
object s_2 {
    val l: Color = Color.Transparent
}
