@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package L0

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode's companion: `b` Constructor, `g` SetMeasurePolicy, `f` SetResolvedCompositionLocals, `j` SetCompositeKeyHash, `d` SetModifier. */
object j {
    @JvmField
    val b: () -> Any = ComposeUiNode.Constructor

    /**
     * These and the fields below use star-projected receivers instead of ComposeUiNode's, so
     * calling one needs a cast.
     */
    @JvmField
    val g: Function2<*, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val f: Function2<*, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val j: Function2<*, *, Unit> = ComposeUiNode.SetCompositeKeyHash

    @JvmField
    val d: Function2<*, Modifier, Unit> = ComposeUiNode.SetModifier
}
