package E4

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/**
 * Compose's PathBuilder, as the inlined material icons drive it: `m` moveTo, `k` lineTo, `l` lineToRelative,
 * `f` curveToRelative, `d` close, `b` the nodes. The constructor's argument is not used.
 */
typealias t_2 = PathBuilder

fun t_2(@Suppress("UNUSED_PARAMETER") unused: Int): PathBuilder = PathBuilder()
fun PathBuilder.m(x: Float, y: Float): PathBuilder = moveTo(x, y)
fun PathBuilder.k(x: Float, y: Float): PathBuilder = lineTo(x, y)
fun PathBuilder.l(dx: Float, dy: Float): PathBuilder = lineToRelative(dx, dy)
fun PathBuilder.f(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathBuilder =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
fun PathBuilder.d(): PathBuilder = close()
val PathBuilder.b: List<PathNode> get() = nodes
