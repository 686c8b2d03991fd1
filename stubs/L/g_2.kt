package L

import androidx.compose.foundation.shape.RoundedCornerShape

/** Foundation's shape holder: `b` is RoundedCornerShape(percent). */
object g_2 {
    @JvmStatic
    fun b(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
