package z0

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode.VerticalTo (an absolute vertical line). */
typealias A_2 = PathNode.VerticalTo
