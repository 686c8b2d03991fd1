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

/**
 * A card's content: the habit's title row (star, name) and its badges, in the habit type's colour (primary, secondary,
 * error, as the habit's top bar tints its name).
 */
@Composable
fun HabitTypeLabel(habit: Habit) {
    val typeColor = listOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.secondary, MaterialTheme.colorScheme.error)[habit.type.ordinal]
    CompositionLocalProvider(LocalContentColor provides typeColor) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            HabitTitleRow(Modifier.weight(1f), habit, false)
            Spacer(Modifier.size(8.dp))
            HabitBadges(habit, 16.dp)
        }
    }
}
