/*
 * Builds the details route from two view models. HabitViewModel streams this habit's records and
 * the habit list, and BillingViewModel holds the record last tapped. All three flows are collected
 * as Compose state, so an emission from any of them recomposes the strip and the calendar
 * together.
 */
package app.calendar

import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.habit.ui.EditedHabit
import app.habits.ShowHabitScreen
import app.model.HabitType
import app.result.RecordResponseFound
import app.stats.ActionChip
import app.ui.screens2.ContentLambda
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import com.welnevik.habit_tracker.shared.record.domain.model.Record
import habit.viewmodel.BillingViewModel
import habit.viewmodel.HabitViewModel
import habit.viewmodel.SubscriptionViewModel
import route.AddHabit
import settings.SettingsState

/**
 * The details route's screen (what NavRouteLambda kind 2 opens): under the top bar [ShowHabitScreen] (back, the habit's
 * live name in its type's colour), the day-indicator strip of the last days (ContentLambda kind 1) beside
 * "Edit", which opens the editor route on the habit, then [HabitCalendarContent], fed with the habit's live records
 * (HabitViewModel.listenToHabitData into dayResult) and the record a tap selected (BillingViewModel.resultState). The
 * selected record is read back from the live records, so its +/− counter shows the stored count.
 */
@Composable
fun HabitDetailsScreen(id: String, name: String, type: String, habitVm: HabitViewModel, billingVm: BillingViewModel, settings: SettingsState, subscriptionVm: SubscriptionViewModel, navController: NavHostController) {
    // Keyed on id: opening another habit restarts the listener, while recomposing with the same id
    // starts no second one.
    LaunchedEffect(id) { habitVm.listenToHabitData(id) }
    val result by habitVm.dayResult.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val records = ((result as? RecordResponseFound)?.data as? List<Record>).orEmpty()
    val selected by billingVm.resultState.collectAsState()
    // Only a found record yields an id. A loading or other result leaves selectedId null, which
    // matches no record.
    val selectedId = ((selected as? RecordResponseFound)?.data as? Record)?.id
    // The holder is remembered once, and its value is overwritten on every composition.
    // ContentLambda therefore keeps one state object whose contents follow dayResult.
    val recordsState = remember { mutableStateOf(result) }.apply { value = result }
    // If the tapped record held count 1 and the live list now holds it with count 3, response
    // carries the count-3 record. With no match, the tapped result passes through unchanged.
    val response = records.find { it.id == selectedId }?.let(::RecordResponseFound) ?: selected
    // The habit's live name: the route carries the one its card showed, before an edit.
    val habits by habitVm.habitsResultState.collectAsState()
    // Keeps only Habit entries and picks the one with this id. The result is null while the list
    // is loading or lacks the habit.
    val habit = ((habits as? RecordResponseFound)?.data as? List<*>)?.filterIsInstance<Habit>()?.find { it.id == id }
    val title = habit?.habit ?: name
    Scaffold(topBar = { ShowHabitScreen(navController, title, type, subscriptionVm) }) { padding ->
        Column(Modifier.padding(padding)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f).height(28.dp)) {
                    // HabitType.valueOf throws IllegalArgumentException when type is not a
                    // constant name.
                    ContentLambda(settings, recordsState, HabitType.valueOf(type)).invoke(PaddingValues(horizontal = 8.dp), currentComposer, 0)
                }
                // This habit opens in the editor, under the edit bar, handed over as the card body does (its menu button only navigates).
                ActionChip(Modifier.padding(end = 8.dp), {
                    // If the habit is not in the live list yet, nothing is selected, and the
                    // editor opens on the draft the view model already holds.
                    habit?.let { habitVm.selectHabit(EditedHabit(it)) }
                    navController.navigate(AddHabit)
                }, label = "Edit")
            }
            // The calendar gets the route's name rather than the live title. It also gets records
            // that are empty unless dayResult is a found result.
            HabitCalendarContent(id, name, type, records, habitVm, billingVm, response, settings, currentComposer, 0)
        }
    }
}
