/*
 * Bridges the tab row's indicator slot to a prebuilt content lambda, calling it inline with the
 * current composer.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.habit.ui

import androidx.compose.material3.TabIndicatorScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import habit.viewmodel.HabitViewModel

/** The type-tab indicator: [HabitTabRowContent] variant 1 in the tab row's indicator scope. */
@Composable
fun HabitTabIndicator(viewModel: HabitViewModel, scope: TabIndicatorScope) {
    // Changed flags of 0 mark every argument as unknown, so the lambda compares them itself.
    HabitTabRowContent(viewModel, 1).invoke(scope, currentComposer, 0)
}
