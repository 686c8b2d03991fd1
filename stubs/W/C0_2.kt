package W

import androidx.compose.material3.NavigationDrawerItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/** Material3's NavigationDrawerItemColors, built from its eight colours (selected and unselected icon, text, container, badge). */
class C0_2(
    val selectedIconColor: Color, val unselectedIconColor: Color,
    val selectedTextColor: Color, val unselectedTextColor: Color,
    val selectedContainerColor: Color, val unselectedContainerColor: Color,
    val selectedBadgeColor: Color, val unselectedBadgeColor: Color,
) : NavigationDrawerItemColors {
    @Composable
    override fun iconColor(selected: Boolean): State<Color> = rememberUpdatedState(if (selected) selectedIconColor else unselectedIconColor)

    @Composable
    override fun textColor(selected: Boolean): State<Color> = rememberUpdatedState(if (selected) selectedTextColor else unselectedTextColor)

    @Composable
    override fun badgeColor(selected: Boolean): State<Color> = rememberUpdatedState(if (selected) selectedBadgeColor else unselectedBadgeColor)

    @Composable
    override fun containerColor(selected: Boolean): State<Color> = rememberUpdatedState(if (selected) selectedContainerColor else unselectedContainerColor)
}
