package W

import androidx.compose.material3.NavigationDrawerItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/** Material3's NavigationDrawerItemColors, built from its eight raw colours (selected and unselected icon, text, container, badge). */
class C0_2(
    selectedIcon: Long, unselectedIcon: Long, selectedText: Long, unselectedText: Long,
    selectedContainer: Long, unselectedContainer: Long, selectedBadge: Long, unselectedBadge: Long,
) : NavigationDrawerItemColors {
    private val selectedIconColor = Color(selectedIcon.toULong())
    private val unselectedIconColor = Color(unselectedIcon.toULong())
    private val selectedTextColor = Color(selectedText.toULong())
    private val unselectedTextColor = Color(unselectedText.toULong())
    private val selectedContainerColor = Color(selectedContainer.toULong())
    private val unselectedContainerColor = Color(unselectedContainer.toULong())
    private val selectedBadgeColor = Color(selectedBadge.toULong())
    private val unselectedBadgeColor = Color(unselectedBadge.toULong())

    @Composable
    override fun iconColor(selected: Boolean): State<Color> = rememberUpdatedState(if (selected) selectedIconColor else unselectedIconColor)

    @Composable
    override fun textColor(selected: Boolean): State<Color> = rememberUpdatedState(if (selected) selectedTextColor else unselectedTextColor)

    @Composable
    override fun badgeColor(selected: Boolean): State<Color> = rememberUpdatedState(if (selected) selectedBadgeColor else unselectedBadgeColor)

    @Composable
    override fun containerColor(selected: Boolean): State<Color> = rememberUpdatedState(if (selected) selectedContainerColor else unselectedContainerColor)
}
