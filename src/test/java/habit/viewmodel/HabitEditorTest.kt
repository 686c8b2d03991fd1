/*
 * Checks the habit editor's draft on HabitViewModel and the actions the editor screens build
 * around it. The first test edits the draft through the view model's setters and two
 * DeferredActions, then reads it back from vm.habit. The second test saves, updates and deletes
 * through DeferredAction and ForegroundTask. It watches the habits collection in Firestore and the
 * alarms recorded by Robolectric's AlarmManager shadow. Koin is stopped after each test so that
 * the next activity() starts its own context.
 */
package habit.viewmodel

import com.welnevik.habit_tracker.shared.core_domain.model.group.Group
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import app.data.FirestoreProvider
import app.habit.ui.EditedHabit
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import android.app.AlarmManager
import java.util.Calendar
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import work.foreground.DeferredAction
import work.foreground.ForegroundTask
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import time.parseReminderTime

@RunWith(RobolectricTestRunner::class)
class HabitEditorTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun editorMembersEditTheDraft() {
        val vm = activity().koinViewModel<HabitViewModel>()
        vm.setTitle("Run")
        vm.togglePinned(true)
        vm.toggleFavorite(true)
        vm.toggleReminderActive(true)
        // The time picker's OK (DeferredAction kind 7) and a group chip (kind 8), as HabitEditorParts build them.
        var dismissed = 0
        // The reminder time is stored without padding: hour 7 and minute 5 become "7:5", which
        // parseReminderTime reads back as (7, 5).
        DeferredAction(vm, TimePickerState(7, 5, true), { dismissed++ }, 7).invoke()
        // The float from the slider is stored as an Int: 3f reads back as 3.
        vm.updateFrequency(3f)
        DeferredAction(vm, Group("Gym"), null, 8).invoke()

        val edited = vm.habit
        assertEquals(listOf(true, true, true), listOf(edited.isPinned, edited.isFavorite, edited.isReminderActive))
        assertEquals("7:5", edited.reminderTime)
        assertEquals(1, dismissed)
        assertEquals(Pair(7, 5), parseReminderTime(edited.reminderTime!!))
        assertEquals(3, edited.frequency)
        assertEquals("Gym", edited.group)
        assertEquals("Run", edited.habit)

        // Resetting gives frequency 1, and clearing leaves the group as an empty string rather
        // than null.
        vm.resetFrequency()
        vm.clearHabitGroup()
        assertEquals(1, vm.habit.frequency)
        assertEquals("", vm.habit.group)
    }

    /** The editor's Save (DeferredAction kind 2, as ComposeContentLambda kind 5 builds it), the edit screen's Save (kind 3, which sets the reminder's alarm) and Delete (ForegroundTask kind 1). */
    @Test
    fun editorSaveRefusesABlankNameThenSavesUpdatesAndDeletes() {
        val activity = activity()
        val vm = activity.koinViewModel<HabitViewModel>()
        val billing = activity.koinViewModel<BillingViewModel>()
        val nav = NavController(activity)
        val habits = FirestoreProvider.getInstance().collection("habits")
        // Reads the whole collection, so each await pass sees the latest stored habits; a null
        // result keeps the wait going.
        fun stored(): List<Habit>? = habits.get().result?.documents?.map { it.toObject(Habit::class.java)!! }

        // The draft has no title yet, so this save is refused with the blank-name toast.
        DeferredAction(billing, vm.habit, nav, 2).invoke()
        assertEquals("Habit name cannot be empty", await { ShadowToast.getTextOfLatestToast() })

        vm.setTitle("Run")
        DeferredAction(billing, vm.habit, nav, 2).invoke()
        // The saved habit is found by its name, because its id is only known once it is stored.
        val saved = await { stored()?.singleOrNull { it.habit == "Run" } }

        // Selecting the stored copy gives the update its id; the later wait checks that the same
        // id holds the new name.
        vm.selectHabit(EditedHabit(saved))
        vm.setTitle("Walk")
        vm.toggleReminderActive(true)
        DeferredAction(vm, TimePickerState(7, 30, true), {}, 7).invoke()
        DeferredAction(billing, vm, nav, 3).invoke()
        await { stored()?.singleOrNull { it.habit == "Walk" && it.id == saved.id } }
        // The update (HabitUpdateLauncher) sets the habit's daily alarm at its reminder time.
        val alarm = await { shadowOf(activity.getSystemService(AlarmManager::class.java)).scheduledAlarms.singleOrNull() }
        // The trigger time is read through a Calendar in the default time zone, so its hour and
        // minute can be compared with the picker's 7:30.
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(listOf(7, 30), listOf(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)))

        // Delete acts on the habit now selected in vm, so the collection must end empty.
        ForegroundTask(billing, vm, mutableStateOf(true), nav, 1).invoke()
        await { stored()?.takeIf { it.isEmpty() } }
    }
}
