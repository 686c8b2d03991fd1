package W

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Material3's AppBarKt: `c` is TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
 * scrollBehavior); the `$default` mask keeps the parameter positions.
 */
object y_2 {
    @JvmStatic
    fun c(
        title: ComposableLambda, modifier: Modifier?, navigationIcon: ComposableLambda, actions: ComposableLambda,
        expandedHeight: Float, windowInsets: WindowInsets?, colors: TopAppBarColors?, scrollBehavior: TopAppBarScrollBehavior?,
        composer: Composer, changed: Int, mask: Int,
    ) = composer.lowered {
        // navigationIcon and actions are invoked even when mask bits 4 and 8 are set, whereas
        // TopAppBar would use its empty default slots.
        TopAppBar(
            title = { title.invoke(currentComposer, 0) },
            modifier = if (mask and 2 != 0) Modifier else modifier!!,
            navigationIcon = { navigationIcon.invoke(currentComposer, 0) },
            actions = { actions.invoke(this as RowScope, currentComposer, 0) },
            expandedHeight = if (mask and 16 != 0) TopAppBarDefaults.TopAppBarExpandedHeight else Dp(expandedHeight),
            windowInsets = if (mask and 32 != 0) TopAppBarDefaults.windowInsets else windowInsets!!,
            colors = if (mask and 64 != 0) TopAppBarDefaults.topAppBarColors() else colors!!,
            scrollBehavior = if (mask and 128 != 0) null else scrollBehavior,
        )
    }
}
