package E4

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/**
 * Compose's PathBuilder, as the inlined material icons drive it: `m` moveTo, `k` lineTo, `l` lineToRelative,
 * `f` curveToRelative, `d` close, `j` horizontalLineToRelative, `p` reflectiveCurveToRelative, `b` the nodes. The constructor's argument is not used.
 */

fun t_2(@Suppress("UNUSED_PARAMETER") unused: Int): PathBuilder = PathBuilder()
fun PathBuilder.f(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathBuilder =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
/** `b` is the node list itself (the inlined icons append to it directly). */
@Suppress("UNCHECKED_CAST")
val PathBuilder.b: MutableList<PathNode> get() = nodes as MutableList<PathNode>
