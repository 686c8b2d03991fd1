/*
 * A one-shot writer that holds a primary sort direction until invoked; nothing is stored before
 * then.
 */
package habit.viewmodel

import settings.SettingKey

internal class WritePrimarySortDirection(
    private val viewModel: ActionViewModel,
    private val value: String,
) {
    /**
     * The string is stored as given; readEnum reads an unknown name back as Ascending.
     */
    suspend operator fun invoke() {
        viewModel.repository.updateSetting(SettingKey.primarySortDirection, value)
    }
}
