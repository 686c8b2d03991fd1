package app.habit.ui

import G2.E_2
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.habitlist.HabitTitleRow
import app.navigation.DetailsRoute
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import habit.viewmodel.HabitViewModel

/** Opens the details route of the habit that the card put in the view model (categorySlot), by its id. */
fun E_2.navigateToDetail(id: String?, viewModel: HabitViewModel) {
    val habit = viewModel.habit
    navigate(DetailsRoute(id.orEmpty(), habit.habit, habit.type.name))
}

/** A card's content: the habit's title row (star, name) and its badges. */
@Composable
fun HabitTypeLabel(habit: Habit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        HabitTitleRow(Modifier.weight(1f), habit, false)
        Spacer(Modifier.size(8.dp))
        HabitBadges(habit, 16.dp)
    }
}
