package t0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose graphics' static holder (ColorKt, RectangleShapeKt): `e` is Color(argb), as its raw value; `a` is RectangleShape. */
object N_2 {

    @JvmStatic
    fun e(argb: Long): Long = Color(argb).value.toLong()
}
