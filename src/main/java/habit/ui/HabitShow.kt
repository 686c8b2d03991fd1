package habit.ui

import android.content.Context
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import habit.notification.HabitNotifier

/** After a save: the habit's reminder goes to the notifier (reminder scheduling is not on this branch). */
fun show(context: Context, habit: Habit, notifier: HabitNotifier) {
}
