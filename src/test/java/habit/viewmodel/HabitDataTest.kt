/*
 * Drives the habit and billing view models against the Firestore instance from FirestoreProvider
 * and waits, through await, for each change to reach the values the screens read. Every test
 * shares one activity whose store holds both view models. The init block keeps a collector on
 * habitsByGroup for the whole test. tearDown cancels that scope and stops Koin, so the next test
 * resolves a fresh context. Saves and update coroutines run through runToEnd, and the checks then
 * poll names() or records(), which give null until the response is a RecordResponseFound.
 */
package habit.viewmodel

import androidx.navigation.NavController
import app.data.FirestoreProvider
import app.navigation.StartListener
import app.result.RecordResponseFound
import com.welnevik.habit_tracker.shared.core_domain.model.group.Group
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import com.welnevik.habit_tracker.shared.record.domain.model.Record
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HabitDataTest {
    private val activity = activity()
    private val habits = activity.koinViewModel<HabitViewModel>()
    private val billing = activity.koinViewModel<BillingViewModel>()
    /**
     * Jobs on this scope run on the main looper, so they advance only as await idles it.
     */
    private val ui = CoroutineScope(Dispatchers.Main)
    private val onStart = StartListener(NavController(activity), 11)

    init {
        // Keeps a collector on habitsByGroup, as a screen would, so names() reads a value that
        // follows the stored habits.
        ui.launch { habits.habitsByGroup.collect {} }
    }

    @After
    fun tearDown() {
        // The scope is cancelled first, so the collector ends before Koin and the view models it
        // resolved go away.
        ui.cancel()
        stopKoin()
    }

    @Suppress("UNCHECKED_CAST")
    private fun names(): List<String>? =
        ((habits.habitsByGroup.value as? RecordResponseFound)?.data as? Pair<List<Habit>, *>)?.first?.map { it.habit }?.sorted()

    @Suppress("UNCHECKED_CAST")
    private fun records() = (habits.dayResult.value as? RecordResponseFound)?.data as? List<Record>

    /** Runs a job on the main thread, as the screens do, until it ends. */
    private fun runToEnd(block: suspend () -> Unit) {
        val job = ui.launch { block() }
        // await needs a non-null value, so takeIf turns a false isCompleted into null and the
        // polling goes on.
        await { job.isCompleted.takeIf { it } }
    }

    /**
     * Every save passes the same onStart listener.
     */
    private fun save(habit: Habit) = runToEnd { HabitSaveCoroutine(billing, habit, onStart).run() }

    @Test
    fun createdHabitsReachTheLiveListAndAnUpdateAndADeleteShow() {
        // The name is stored trimmed: the next wait looks for "Read" without its spaces.
        save(Habit(habit = " Read ", note = "daily"))
        await { names()?.takeIf { "Read" in it } }
        save(Habit(habit = "Walk"))
        await { names()?.takeIf { "Read" in it && "Walk" in it } }

        @Suppress("UNCHECKED_CAST")
        val read = ((habits.habitsResult.value as RecordResponseFound).data as List<Habit>).first { it.habit == "Read" }
        runToEnd { billing.habitUpdateCoroutine(read.copy(habit = "Read more"), {}) }
        await { names()?.takeIf { "Read more" in it && "Read" !in it } }

        // Deleted directly in the store, not through a view model, so the list has to follow the
        // database itself.
        FirestoreProvider.getInstance().collection("habits").document(read.id!!).delete()
        await { names()?.takeIf { "Read more" !in it && "Walk" in it } }
    }

    @Test
    fun emptyHabitNameIsRefusedWithAToast() {
        save(Habit(habit = "  "))
        // Polls until some toast exists, so the assertion compares a text rather than null.
        await { ShadowToast.getTextOfLatestToast() }
        assertEquals("Habit name cannot be empty", ShadowToast.getTextOfLatestToast())
        // A blank name must never reach the list.
        await { names()?.takeIf { it.none(String::isBlank) } }
    }

    @Test
    fun groupIsAddedAndDeleted() {
        runToEnd { GroupAddCoroutine(billing, " Work ", {}).run() }
        await { habits.groupsState.value.takeIf { Group("Work") in it } }

        runToEnd { GroupDeleteCoroutine(billing, Group("Work")).run() }
        await { habits.groupsState.value.takeIf { Group("Work") !in it } }
    }

    @Test
    fun recordIsSavedCountedAndRemoved() {
        // Opens h1's records, so dayResult follows that habit's data.
        habits.listenToHabitData("h1")

        billing.saveRecord("h1", Record("2024-05-01", 1), false)
        await { records()?.singleOrNull()?.takeIf { it.count == 1 } }

        // The count is set rather than added: the wait expects exactly 3 on the single record.
        billing.updateRecord(3, "h1", "2024-05-01")
        await { records()?.singleOrNull()?.takeIf { it.count == 3 } }

        runToEnd { billing.removeRecordCoroutine("h1", "2024-05-01", true) }
        await { records()?.takeIf { it.isEmpty() } }
    }

    @Test
    fun listenersFollowTheOpenedHabitAndEndWithTheViewModel() {
        // Run's details, then Swim's: a record of Run no longer reaches the records shown.
        habits.listenToHabitData("run")
        habits.listenToHabitData("swim")
        // Written into run's data after the switch to swim, so an empty result shows that the
        // listener for run has stopped.
        FirestoreProvider.getInstance().collection("habits").document("run").collection("data").document("2024-05-01").set(Record("2024-05-01", 1))
        assertEquals(emptyList<Record>(), await { records() })

        // The view models cleared with their activity: a new habit no longer reaches the habits view model.
        await { habits.habitsResult.value as? RecordResponseFound }
        // Clearing the store clears both view models, whose listeners must then stop delivering.
        activity.viewModelStore.clear()
        FirestoreProvider.getInstance().collection("habits").document("late").set(Habit("late", "Late"))
        @Suppress("UNCHECKED_CAST")
        assertEquals(emptyList<Habit>(), await { (habits.habitsResult.value as RecordResponseFound).data as List<Habit> }.filter { it.habit == "Late" })
    }
}
