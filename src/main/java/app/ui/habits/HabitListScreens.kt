/*
 * Lays out the home route: a type tab row above a full-size box that holds the habit list, with a
 * scroll-to-top control laid over its bottom end. A coroutine scope, a BillingViewModel from Koin
 * and a snackbar host state are created here and passed down to HabitListContent.
 */
package app.ui.habits

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.habitlist.HabitListContent
import app.habitlist.HabitTypeTabRow
import app.habitlist.ScrollToTopOnScroll
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import habit.viewmodel.BillingViewModel
import habit.viewmodel.HabitViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import settings.SettingsState

object HabitListScreens {
    /** The home route's body: the type tabs over the habit list, with the scroll-to-top button. */
    @Composable
    fun HabitList(
        habitList: List<*>,
        settingsState: SettingsState,
        lazyListState: LazyListState,
        navController: NavHostController,
        viewModel: HabitViewModel,
    ) {
        // This scope is tied to HabitList's place in composition, so the scroll jobs it launches
        // are cancelled when the screen leaves.
        val scope = rememberCoroutineScope()
        val dbOperationViewModel = koinViewModel<BillingViewModel>()
        val snackbarHostState = remember { SnackbarHostState() }
        Column(Modifier.fillMaxSize()) {
            // Picking a tab jumps the list to item 0 without animation.
            HabitTypeTabRow(viewModel) { scope.launch { lazyListState.scrollToItem(0) } }
            Box(Modifier.fillMaxSize()) {
                // The cast is unchecked: elements are not checked here, only where they are read
                // as Habit.
                @Suppress("UNCHECKED_CAST")
                HabitListContent(
                    habitList as List<Habit>, settingsState, navController, lazyListState,
                    dbOperationViewModel, viewModel, scope, snackbarHostState,
                )
                // Declared after the list, this box draws on top of it, 16 dp in from the bottom
                // and end edges.
                Box(Modifier.align(Alignment.BottomEnd).padding(16.dp)) { ScrollToTopOnScroll(lazyListState) }
            }
        }
    }
}
