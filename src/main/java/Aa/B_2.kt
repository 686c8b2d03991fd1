package Aa

import app.result.RecordResponseFound
import habit.viewmodel.HabitViewModel
import kotlinx.coroutines.flow.FlowCollector
import settings.SettingsState

/**
 * The app's collector of the settings flow for [HabitViewModel], left in this package by the
 * obfuscator: keeps the settings and marks the filter input as found.
 */
class B_2(private val viewModel: HabitViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.settings.value = value as SettingsState
        viewModel.filterResult.value = RecordResponseFound(value)
    }
}
