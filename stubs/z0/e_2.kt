package z0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Compose's ImageVector.Builder: `e_2(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror,
 * mask)` makes one (tint and blend mode at their defaults), `e_2.a(builder, nodes, fill, mask)` is addPath(nodes, fill),
 * `b()` is build().
 */
object e_2 {
    /**
     * tintBlendMode is never passed on, so the builder always keeps its default, BlendMode.SrcIn.
     */
    operator fun invoke(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
    ): ImageVector.Builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()), autoMirror = autoMirror,
    )

    @JvmStatic
    fun a(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?, mask: Int): ImageVector.Builder =
        builder.addPath(pathData, fill = fill)
}

