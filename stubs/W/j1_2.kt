package W

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** Material3's IconKt: `b` is Icon(imageVector or painter, contentDescription, modifier, tint) with its `$default` mask, tint raw or a Color. */
object j1_2 {
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composer.lowered {
            Icon(imageVector, contentDescription, if (mask and 4 != 0) Modifier else modifier!!,
                if (mask and 8 != 0) LocalContentColor.current else Color(tint.toULong()))
        }

    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, mask: Int) =
        b(imageVector, contentDescription, modifier, tint.value.toLong(), composer, changed, mask)

    @JvmStatic
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, mask: Int) =
        composer.lowered {
            Icon(painter, contentDescription, if (mask and 4 != 0) Modifier else modifier!!, if (mask and 8 != 0) LocalContentColor.current else tint)
        }

    @JvmStatic
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        b(painter, contentDescription, modifier, Color(tint.toULong()), composer, changed, mask)
}
