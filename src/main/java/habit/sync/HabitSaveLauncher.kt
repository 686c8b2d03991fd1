package habit.sync

import android.content.Context
import app.navigation.StartListener
import app.data.CacheProvider
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import habit.notification.HabitNotifier as SyncNotifier
import habit.repository.HabitWriter
import habit.repository.saveHabit
import habit.ui.show
import habit.viewmodel.EventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class HabitSaveLauncher(
    private val onStart: StartListener,
    private val repository: HabitWriter,
    private val habit: Habit,
    private val source: EventHandler,
    private val context: Context,
    private val notifier: SyncNotifier
) {

    suspend fun launch() {
        // Runs on the caller's dispatcher before the switch to IO, so it fires before the 300 ms
        // wait.
        onStart()
        withContext(Dispatchers.IO) {
            delay(300L)
            val name = habit.habit.trim()
            val notes = habit.note.trim()
            // Firestore's own random 20-character id (its inlined autoId is in HabitSaveLauncher.lib.kt).
            val key = CacheProvider.getInstance().collection("habits").document().id
            repository.saveHabit(key, habit, name, notes, source)
            show(context, habit, notifier)
        }
    }

}
