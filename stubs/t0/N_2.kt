package t0

import androidx.compose.ui.graphics.Color

/** Compose graphics' static holder (ColorKt): `e` is Color(argb), as its raw value. */
object N_2 {
    @JvmStatic
    fun e(argb: Long): Long = Color(argb).value.toLong()
}
