/*
 * Turns the three loading results plus a group and a type filter into one result. Loading wins
 * over everything, then the first error is passed on, and otherwise the habit list is narrowed by
 * both filters and paired with the settings list.
 */
package habit.viewmodel

import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import app.model.HabitType
import app.result.ErrorResult
import app.result.LoadingResult
import app.result.RecordResponse
import app.result.RecordResponseFound

/**
 * Filters the loaded habits by group and then by type.
 * */
internal fun filterHabitsByGroupAndType(
    habitsResult: RecordResponse,
    settingsResult: RecordResponse,
    filterResult: RecordResponse,
    group: String?,
    type: HabitType?,
): RecordResponse {
    // Loading beats errors: if habits hold an error while settings are still loading, the result
    // is LoadingResult.
    if (habitsResult is LoadingResult || settingsResult is LoadingResult || filterResult is LoadingResult)
        return LoadingResult

    if (habitsResult is ErrorResult) return ErrorResult(habitsResult.error)
    if (settingsResult is ErrorResult) return ErrorResult(settingsResult.error)
    if (filterResult is ErrorResult) return ErrorResult(filterResult.error)

    // Apply filtering if all are FoundResults
    if (habitsResult is RecordResponseFound && settingsResult is RecordResponseFound && filterResult is RecordResponseFound) {
        // A null group keeps every habit; otherwise the group must equal it exactly, and the type
        // is then matched the same way.
        val list2 = (habitsResult.data as List<Habit>).filter {
            it.group == group || group == null
        }.filter {
            it.type == type || type == null
        }
        val date = settingsResult.data as List<String>
        // Unlike the group-only filter, this leaves habitCount unchanged.
        return RecordResponseFound(list2 to date)
    }

    return ErrorResult(Exception("Unknown Error"))
}
