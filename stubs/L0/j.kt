@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package L0

import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode's companion: `b` Constructor, `g` SetMeasurePolicy, `f` SetResolvedCompositionLocals, `j` SetCompositeKeyHash, `d` SetModifier. */
object j {
    @JvmField
    val b: i_2 = ComposeUiNode.Constructor

    @JvmField
    val g: Function2<*, *, Unit> = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val f: Function2<*, *, Unit> = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val j: h_2 = ComposeUiNode.SetCompositeKeyHash

    @JvmField
    val d: Function2<*, *, Unit> = ComposeUiNode.SetModifier
}
