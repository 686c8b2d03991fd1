/*
 * Exercises group management through the same action objects the screens use: a GroupLoadCoroutine
 * launched on the test's MainScope posts add and delete events to a snackbar host, while
 * HabitViewModel's group list and count show the result. The scope is cancelled before Koin is
 * stopped so that coroutine ends first. The second test toggles the groups sort order through
 * ViewModelActionLambda and reads it back from settings.
 */
package habit.viewmodel

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import app.actions.SubmitGroupAction
import app.sort.SortOrder
import app.ui.groups.GroupLoadCoroutine
import app.settings.groupsSelector
import app.ui.screens2.ViewModelActionLambda
import app.viewmodel.GroupsViewModel
import com.welnevik.habit_tracker.shared.core_domain.model.group.Group
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import settings.SettingsRepository

@RunWith(RobolectricTestRunner::class)
class GroupsTest {
    private val scope = MainScope()

    @After
    fun tearDown() {
        scope.cancel()
        stopKoin()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun groupsAreAddedListedAndDeletedWithTheirEventsInTheSnackbar() {
        val activity = activity()
        val groupsVm = activity.koinViewModel<GroupsViewModel>()
        val habitVm = activity.koinViewModel<HabitViewModel>()
        val host = SnackbarHostState()
        // The unchecked cast lets launch run the object as its coroutine body; the snackbar checks
        // below depend on it running.
        scope.launch(block = GroupLoadCoroutine(groupsVm, scope, host, null) as suspend CoroutineScope.() -> Unit)
        // Waits for a snackbar with exactly this message and dismisses it, so a later identical
        // message is seen as new.
        fun snackbar(message: String) = await { host.currentSnackbarData?.takeIf { it.visuals.message == message } }.dismiss()

        var dismissed = 0
        // Success calls the dismiss callback once; the padded name is later listed as Work, so it
        // is trimmed.
        SubmitGroupAction(groupsVm, { dismissed++ }, mutableStateOf(" Work "), 2)(null)
        snackbar("Group added")
        assertEquals(1, dismissed)
        SubmitGroupAction(groupsVm, {}, mutableStateOf("Gym"), 2)(null)
        snackbar("Group added")
        // The count and the list update apart from the snackbar, so each is awaited.
        await { habitVm.groupCount.intValue.takeIf { it == 2 } }
        assertEquals(listOf("Gym", "Work"), habitVm.groupsFlow.value.map { it.name }.sorted())

        groupsVm.removeGroup(Group("Work"))
        snackbar("Work deleted")
        await { habitVm.groupCount.intValue.takeIf { it == 1 } }

        // A blank name is refused with a toast: the list still holds only Gym, and dismissed stays
        // at 1, so the callback was not called.
        SubmitGroupAction(groupsVm, { dismissed++ }, mutableStateOf("  "), 2)(null)
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Group name cannot be empty" } }
        assertEquals(listOf("Gym"), habitVm.groupsFlow.value.map { it.name })
        assertEquals(1, dismissed)
    }

    @Test
    fun groupSortToggleStoresTheReversedOrderAndBack() {
        val vm = activity().koinViewModel<ActionViewModel>()
        fun groupOrder() = runBlocking { GlobalContext.get().get<SettingsRepository>().settingsFlow.first().groupsSelector }
        // The awaits show that argument 3 stores DESCENDING and 2 stores ASCENDING again.
        ViewModelActionLambda(vm, 3)()
        await { groupOrder().takeIf { it == SortOrder.DESCENDING } }
        ViewModelActionLambda(vm, 2)()
        await { groupOrder().takeIf { it == SortOrder.ASCENDING } }
    }
}
