package W

import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Material3's NavigationDrawerKt: `d` is NavigationDrawerItem(label, selected, onClick, modifier, icon, shape, colors). */
object f2 {
    @JvmStatic
    fun d(
        label: Function2<Composer, Int, Any?>, selected: Boolean, onClick: () -> Unit, modifier: Modifier?,
        icon: Function2<Composer, Int, Any?>?, shape: Shape, colors: NavigationDrawerItemColors, composer: Composer, changed: Int,
    ) = composer.lowered {
        // No badge or interactionSource is passed, so the item never shows a badge, unlike the
        // library's NavigationDrawerItem, which accepts one.
        NavigationDrawerItem(
            label = { label.invoke(currentComposer, 0) }, selected = selected, onClick = onClick, modifier = modifier ?: Modifier,
            icon = icon?.let { { it.invoke(currentComposer, 0) } }, shape = shape, colors = colors,
        )
    }
}
