package W

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Material3's IconKt: `b` is Icon(imageVector, contentDescription, modifier, tint) with its `$default` mask, tint raw. */
object j1_2 {
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composer.lowered {
            Icon(imageVector, contentDescription, if (mask and 4 != 0) Modifier else modifier!!,
                if (mask and 8 != 0) LocalContentColor.current else Color(tint.toULong()))
        }
}
