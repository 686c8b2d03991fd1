/*
 * Copies each settings emission into two HabitViewModel states.
 */
package habit.viewmodel

import app.result.RecordResponseFound
import kotlinx.coroutines.flow.FlowCollector
import settings.SettingsState

/**
 * The collector of the settings flow for [HabitViewModel]: keeps the settings and marks the filter
 * input as found.
 */
class SettingsCollector(private val viewModel: HabitViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a SettingsState throws here, before either state changes.
        viewModel.settings.value = value as SettingsState
        // Set after settings, so by the time filterResult changes, settings already holds the same
        // value.
        viewModel.filterResult.value = RecordResponseFound(value)
    }
}
