/*
 * Turns a listener failure into an ErrorResult on one of HabitViewModel's two result states.
 */
package habit.viewmodel

import app.result.ErrorResult

/** A listener's failure: kind 0 ends the habits as an error, any other kind the groups' data. */
class ErrorHandler(private val viewModel: HabitViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        // A null or non-Throwable error throws at this cast, and no state is changed.
        val result = ErrorResult(error as Throwable)
        if (kind == 0) viewModel.habitsResult.value = result else viewModel.dataResult.value = result
    }
}
