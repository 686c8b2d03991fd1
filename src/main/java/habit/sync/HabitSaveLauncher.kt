package habit.sync

import android.content.Context
import app.event.StartListener
import app.util.CacheProvider
import app.util.RandomSource
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import habit.notify.SyncNotifier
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
            val cache = CacheProvider.get()
            val table = cache.table("habits")
            // Random 20-character document id
            val isoCharPool: List<Char> = ('A'..'Z') + ('a'..'z') + ('0'..'9')
            val timestamp = StringBuilder()
            // Each of the 20 draws picks one of 62 characters, giving 62^20 possible ids.
            repeat(20) {
                val i = RandomSource.random.nextInt(isoCharPool.size)
                timestamp.append(isoCharPool[i])
            }
            // The id returned by insert, not the generated string, becomes the key passed to
            // saveHabit.
            val key = table.insert(timestamp.toString()).id
            repository.saveHabit(key, habit, name, notes, source)
            show(context, habit, notifier)
        }
    }

}
