/*
 * Draws the per-day dot of the indicator strip and offers it in the composer-taking form that
 * ContentLambda calls. The wrapper ignores changed and turns a null modifier into the empty
 * Modifier.
 */
package app.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.habit.ui.habitTypeColor
import app.model.HabitType

/**
 * One day of the day-indicator strip (ContentLambda's default kind): a dot filled in the habit type's colour (the
 * calendar's: primary, secondary, error by ordinal) when the day has a record, muted otherwise, ringed when it is today.
 */
@Composable
private fun DayIndicatorDot(modifier: Modifier, contributed: Boolean, isToday: Boolean, habitType: HabitType?) {
    val colors = MaterialTheme.colorScheme
    // The fill is looked up for every day, but only a day with a record uses it.
    val fill = habitTypeColor(habitType)
    // Order matters here. padding comes first to keep the 3 dp gap outside the circle, size fixes
    // the dot at 14 dp, and clip makes the background round. A non-today day gets a 0 dp
    // transparent border, so every dot keeps the same size.
    Box(
        modifier.padding(3.dp).size(14.dp).clip(CircleShape).background(if (contributed) fill else colors.surfaceVariant)
            .border(if (isToday) 2.dp else 0.dp, if (isToday) colors.onSurface else Color.Transparent, CircleShape)
    )
}

/** The lowered call of ContentLambda's day-indicator row. */
fun DayIndicator(modifier: Modifier?, contributed: Boolean, isToday: Boolean, habitType: HabitType?, composer: Composer, changed: Int) =
    composer.lowered { DayIndicatorDot(modifier ?: Modifier, contributed, isToday, habitType) }
