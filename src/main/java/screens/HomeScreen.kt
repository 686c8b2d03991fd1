/*
 * Builds the home route from the view model's grouped-habits flow. The collected result is
 * unpacked into a (habits, groups) pair: the groups feed the modal drawer, and the habits feed the
 * list inside the scaffold. The drawer and the list share one LazyListState, so the drawer's
 * callback can scroll the list back to its top through the remembered coroutine scope. Until the
 * flow holds a RecordResponseFound, the drawer gets an empty group list and the list slot composes
 * nothing.
 */
package screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import app.habitlist.HabitGroupsDrawer
import app.result.RecordResponseFound
import app.stats.SortOptionAnimatedContent
import app.ui.habits.HabitListScreens
import app.ui.screens2.HabitScreens
import habit.viewmodel.HabitViewModel
import kotlinx.coroutines.launch
import route.AddHabit
import settings.SettingsState

/**
 * The home route: the group drawer (HabitGroupsDrawer) around the home top bar (HabitScreens.HomeTopBar: settings,
 * "Groups", add habit, sort toggle) and the habit list of habitsByGroupAndType's loaded (habits, groups) pair, as
 * NavRouteLambda kind 0 does.
 */
@Composable
fun HomeScreen(settings: SettingsState, navController: NavHostController, mainViewModel: HabitViewModel) {
    val habits = mainViewModel.habitsByGroupAndType.collectAsState()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // With as?, any other result gives null here instead of throwing, and the drawer then falls
    // back to emptyList.
    val loaded = (habits.value as? RecordResponseFound)?.data as Pair<*, *>?
    ModalNavigationDrawer(
        drawerContent = {
            HabitGroupsDrawer(loaded?.second as List<*>? ?: emptyList<Any>(), mainViewModel, scope, drawerState) {
                // Runs each time the drawer calls its trailing callback. scrollToItem suspends, so
                // it is launched in the composition's scope.
                scope.launch { listState.scrollToItem(0) }
            }
        },
        drawerState = drawerState,
    ) {
        Scaffold(topBar = {
            // Add habit opens the editor (route.AddHabit) on a new, empty habit.
            val onAddHabit = { mainViewModel.resetHabit(); navController.navigate(AddHabit) }
            HabitScreens.HomeTopBar(true, onAddHabit, navController, settings, null, mainViewModel, currentComposer, 0)
        }) { padding ->
            SortOptionAnimatedContent(settings, padding, habits.value) { result ->
                if (result is RecordResponseFound) {
                    // The pair is read again from the result the sort animation hands in, so the
                    // list follows the animated content rather than the outer value.
                    val list = (result.data as Pair<*, *>).first as List<*>
                    HabitListScreens.HabitList(list, settings, listState, navController, mainViewModel)
                }
            }
        }
    }
}
