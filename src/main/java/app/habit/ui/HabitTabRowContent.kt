/*
 * Draws tab-row indicators that follow the view model's selected tab indexes. The drawing is
 * packaged as an object callable with a TabIndicatorScope, a composer and change flags. invoke
 * wraps the chosen drawing in a composable lambda and runs it with the given composer. variant
 * chooses between the group indicator, driven by selectedGroupTab, and the type indicator, driven
 * by selectedTypeTab.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.habit.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import W.a
import W.f
import W.j
import W.q
import W.w
import habit.viewmodel.HabitViewModel
import kotlin.jvm.functions.Function3

/**
 * Tab indicator content: variant 0 draws the indicator of the secondary scrollable
 * group tab row, any other variant the one of the primary tab row.
 */
class HabitTabRowContent(
    private val viewModel: HabitViewModel,
    private val variant: Int
) : Function3<TabIndicatorScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: TabIndicatorScope,
        composer: Composer?,
        changed: Int
    ) {
        // The cast throws if composer is null, so callers must pass a real composer even though
        // the parameter type allows null.
        composer as Composer
        val content: @Composable () -> Unit = { when (variant) {
            0 -> {
                val indicatorModifier = with(scope) {
                    // Passing matchContentSize = true sizes and places the indicator to the tab's
                    // content rather than the full tab width.
                    Modifier.tabIndicatorOffset(
                        viewModel.selectedGroupTab.intValue,
                        matchContentSize = true
                    )
                }
                TabRowDefaults.SecondaryIndicator(
                    modifier = indicatorModifier,
                    color = Color(MaterialTheme.colorScheme.j.toULong())
                )
            }
            else -> {

                val modifier = with(scope) {
                    // The offset, width and color all read selectedTypeTab.intValue, so the indicator
                    // shape and color follow the tab it sits under.
                    Modifier.tabIndicatorOffset(viewModel.selectedTypeTab.intValue, matchContentSize = true)
                }
                // Tab 0 gets a 24.dp-wide indicator; every other tab gets 56.dp.
                val width = if (viewModel.selectedTypeTab.intValue == 0) 24.dp else 56.dp

                // Indexes 0, 1 and 2 each get their own scheme color. Any other index, for example
                // 3, falls through to w.
                val color = when (viewModel.selectedTypeTab.intValue) {
                    0 -> MaterialTheme.colorScheme.q
                    1 -> MaterialTheme.colorScheme.a
                    2 -> MaterialTheme.colorScheme.f
                    else -> MaterialTheme.colorScheme.w
                }

                TabRowDefaults.PrimaryIndicator(
                    modifier = modifier,
                    width = width,
                    color = Color(color.toULong())
                )
            }
        } }
        (content as ComposableLambda).invoke(composer, changed)
    }
}
