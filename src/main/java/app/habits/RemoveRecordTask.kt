/*
 * Wraps one record removal as a suspend lambda so it can be launched in a coroutine; the habit and
 * date are fixed when the task is built.
 */
package app.habits

import habit.viewmodel.removeRecordCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The day-record removal that ActionInvoker launches when the day is already done: the same update RecordClickAction runs. */
class RemoveRecordTask(val viewModel: HabitsViewModel, val habitId: String, val date: String, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the removal runs in the caller's coroutine.
     */
    override suspend fun invoke(p1: CoroutineScope) = viewModel.removeRecordCoroutine(habitId, date, true)
}
