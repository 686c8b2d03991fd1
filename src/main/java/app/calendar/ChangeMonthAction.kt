/*
 * Sets the view model's month to one month before the given month when direction is 0, and one
 * month after for any other value.
 */
package app.calendar

import habit.viewmodel.HabitViewModel

import java.time.YearMonth

class ChangeMonthAction(
    private val viewModel: HabitViewModel,
    private val month: YearMonth,
    private val direction: Int
) : () -> kotlin.Unit {
    override fun invoke() {
        when(direction) {
            0 -> viewModel.month.value = month.minusMonths(1)
            else -> viewModel.month.value = month.plusMonths(1)
        }
    }
}
