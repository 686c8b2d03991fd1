package app.habit.ui

import G2.E_2
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.habitlist.HabitTitleRow
import app.model.HabitType
import app.navigation.DetailsRoute
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import habit.viewmodel.HabitViewModel

/** Opens the details route of the habit that the card put in the view model (categorySlot), by its id. */
fun E_2.navigateToDetail(id: String?, viewModel: HabitViewModel) {
    val habit = viewModel.habit
    navigate(DetailsRoute(id.orEmpty(), habit.habit, habit.type.name))
}

/** A habit type's colour, as the habit's top bar and the calendar tint it: primary, secondary, error by ordinal; primary for none. */
@Composable
fun habitTypeColor(type: HabitType?): Color = when (type?.ordinal) {
    1 -> MaterialTheme.colorScheme.secondary
    2 -> MaterialTheme.colorScheme.error
    else -> MaterialTheme.colorScheme.primary
}

/** A card's content: the habit's title row (star, name) and its badges, in the habit type's colour. */
@Composable
fun HabitTypeLabel(habit: Habit) {
    CompositionLocalProvider(LocalContentColor provides habitTypeColor(habit.type)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            HabitTitleRow(Modifier.weight(1f), habit, false)
            Spacer(Modifier.size(8.dp))
            HabitBadges(habit, 16.dp)
        }
    }
}
