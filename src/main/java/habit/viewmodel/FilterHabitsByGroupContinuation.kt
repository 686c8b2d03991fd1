/*
 * Uses the same precedence as filterHabitsByGroupAndType but narrows only by group. Each time all
 * three results are found, it also writes the remaining count to habitCount.
 */
package habit.viewmodel

import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import app.result.ErrorResult
import app.result.LoadingResult
import app.result.RecordResponse
import app.result.RecordResponseFound

/**
 * Filters the loaded habits by group and stores how many remain in [HabitViewModel.habitCount].
 * */
internal fun HabitViewModel.filterHabitsByGroup(
    habitsBlock: RecordResponse,
    settingsBlock: RecordResponse,
    filterBlock: RecordResponse,
    groupBlock: String?,
): RecordResponse {
    if (habitsBlock is LoadingResult || settingsBlock is LoadingResult || filterBlock is LoadingResult)
        return LoadingResult

    // Errors are checked in the order habits, settings, filter, so only the first one found is
    // passed on.
    if (habitsBlock is ErrorResult) return ErrorResult(habitsBlock.error)
    if (settingsBlock is ErrorResult) return ErrorResult(settingsBlock.error)
    if (filterBlock is ErrorResult) return ErrorResult(filterBlock.error)

    // Apply filtering if all are FoundResults
    if (habitsBlock is RecordResponseFound && settingsBlock is RecordResponseFound && filterBlock is RecordResponseFound) {
        val list = (habitsBlock.data as List<Habit>).filter {
            it.group == groupBlock || groupBlock == null
        }
        val date = settingsBlock.data as List<String>
        // Example: with three habits, two of them in the selected group, habitCount becomes 2; a
        // null group counts all three.
        habitCount.intValue = list.size
        return RecordResponseFound(list to date)
    }

    return ErrorResult(Exception("Unknown Error"))
}
