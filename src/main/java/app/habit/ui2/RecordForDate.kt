/*
 * Looks up one date in a RecordsState. Mode 0 returns whether any record id parses to that date,
 * and any other mode returns that record's count, or 0 if none exists. The result is typed Any, so
 * callers must cast it.
 */
package app.habit.ui2

import androidx.compose.runtime.MutableState
import com.welnevik.habit_tracker.shared.record.domain.model.Record
import java.time.LocalDate

class RecordForDate(
    private val state: MutableState<RecordsState>,
    private val date: LocalDate,
    private val mode: Int
) : Function0<Any> {
    private val compute: () -> Any = {
        when (mode) {
            // Every record id goes through LocalDate.parse, so each id must be an ISO date string.
            0 -> {
                // hasRecordForDateAndHabit
                state.value.data.any { record: Record ->
                    LocalDate.parse(record.id) == date
                }
            }
            else -> {
                // getCountForDate
                state.value.data
                    .find { LocalDate.parse(it.id) == date }
                    ?.count ?: 0
            }
        }
    }
    override fun invoke(): Any {
        return compute()
    }
}
