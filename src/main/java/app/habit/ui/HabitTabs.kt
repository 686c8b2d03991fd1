@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.habit.ui

import androidx.compose.material3.Tab
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.habitlist.HabitListTab
import habit.viewmodel.HabitViewModel

/** The type-tab indicator: [HabitTabRowContent] variant 1 in the tab row's indicator scope. */
@Composable
fun HabitTabIndicator(viewModel: HabitViewModel, scope: TabIndicatorScope) {
    HabitTabRowContent(viewModel, 1).invoke(scope, currentComposer, 0)
}

/** One tab per [HabitListTab]; a tap scrolls to the top and filters the list by that type (All clears it). */
@Composable
fun HabitTabRowContent(tabs: List<HabitListTab>, viewModel: HabitViewModel, onGoToTop: () -> Unit) {
    tabs.forEachIndexed { index, tab ->
        Tab(
            selected = viewModel.pendingSaves.intValue == index,
            onClick = {
                onGoToTop()
                viewModel.pendingSaves.intValue = index
                viewModel.setTypeFilter(tab.type)
            },
            text = { Text(tab.name) },
        )
    }
}
