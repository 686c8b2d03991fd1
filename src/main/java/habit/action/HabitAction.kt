/*
 * Opens a habit's details screen when a card's menu action fires.
 */
package habit.action

import androidx.navigation.NavController
import app.navigation.DetailsRoute
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit

/** What a habit card's menu button runs through its click throttle (DeferredAction kind 5): kind 9 opens the habit's details. */
class HabitAction(val kind: Int, val navController: NavController, val habit: Habit) : () -> Unit {
    /**
     * Navigates with the habit's id, its habit field and the name of its type enum as a string.
     */
    override fun invoke() = navController.navigate(DetailsRoute(habit.id, habit.habit, habit.type.name))
}
