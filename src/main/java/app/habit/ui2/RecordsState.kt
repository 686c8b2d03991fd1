/*
 * Holds records UI state, which starts loading with an empty list and no error.
 */
package app.habit.ui2

import com.welnevik.habit_tracker.shared.record.domain.model.Record

data class RecordsState(
    val isLoading: Boolean = true,
    val data: List<Record> = emptyList(),
    val error: String? = null
)
