/*
 * Fills the home LazyList from two pre-split habit lists, pinned first, with an optional sticky
 * header before each group. Both item blocks render the same summary card, so the order of the two
 * lists is the only thing that separates the sections.
 */
package app.habitlist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.habit.ui.HabitSummaryCard
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import habit.viewmodel.BillingViewModel
import habit.viewmodel.HabitViewModel
import kotlinx.coroutines.CoroutineScope
import settings.SettingsState

/**
 * The home list's items: with both sections present, a sticky "Pinned" header over the pinned
 * habits and an "Unpinned" one over the rest; otherwise the habits alone. Each habit is its card.
 */
@OptIn(ExperimentalFoundationApi::class)
class HabitListItems(
    val settingsState: SettingsState,
    val habitListShuffled: List<Habit>,
    val stickyHeaderMode: Boolean,
    val habitsPinned: List<Habit>,
    val habitsUnpinned: List<Habit>,
    val navController: NavController,
    val dbOperationViewModel: BillingViewModel,
    val mainViewModel: HabitViewModel,
    val scopeUp: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (stickyHeaderMode) scope.stickyHeader { pinnedHeaderLambda(0) }
        // Keys are the habit's id, or its habit field when id is null; a key must be unique across
        // both lists, because LazyColumn rejects a key used twice in one list.
        scope.items(habitsPinned, key = { it.id ?: it.habit }) {
            // The cast needs navController to be a NavHostController at run time; any other
            // NavController throws ClassCastException when the card is composed.
            HabitSummaryCard(it, navController as NavHostController, mainViewModel)
        }
        // With stickyHeaderMode false there are no headers at all, and the unpinned habits follow
        // the pinned ones directly.
        if (stickyHeaderMode) scope.stickyHeader { unpinnedHeaderLambda(0) }
        scope.items(habitsUnpinned, key = { it.id ?: it.habit }) {
            HabitSummaryCard(it, navController as NavHostController, mainViewModel)
        }
    }
}
