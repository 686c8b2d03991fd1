package habit.viewmodel

import com.welnevik.habit_tracker.shared.core_domain.model.group.Group
import org.junit.After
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
        vm.updateReminderTime(7, 5)
        vm.updateFrequency(3f)
        vm.updateHabitGroup(vm.habit, Group("Gym"))

        val edited = vm.habit
        assertEquals(listOf(true, true, true), listOf(edited.isPinned, edited.isFavorite, edited.isReminderActive))
        assertEquals("07:05", edited.reminderTime)
        assertEquals(Pair(7, 5), parseReminderTime(edited.reminderTime!!))
        assertEquals(3, edited.frequency)
        assertEquals("Gym", edited.group)
        assertEquals("Run", edited.habit)

        vm.resetFrequency()
        vm.clearHabitGroup()
        assertEquals(1, vm.habit.frequency)
        assertEquals("", vm.habit.group)
    }
}
