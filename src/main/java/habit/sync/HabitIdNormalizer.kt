/*
 * Passes a habit to the id writer's update-or-insert call after a 300 ms pause.
 */
package habit.sync

import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import habit.repository.HabitIdWriter
import habit.repository.updateOrInsertIdHabit
import habit.viewmodel.EventHandler
import kotlinx.coroutines.delay

class HabitIdNormalizer(
    private val idWriter: HabitIdWriter,
    private val habit: Habit,
    private val source: EventHandler
) {

    suspend fun normalize() {
        delay(300L)
        // A null id falls back to the lowercased name, so "Run" becomes "run".
        val id = habit.id ?: habit.habit.lowercase()
        idWriter.updateOrInsertIdHabit(id, source, habit)
    }

}
