/*
 * Holds one composable helper; it reads MaterialTheme's colour scheme, so it can run only during
 * composition.
 */
package app.habit.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.model.HabitType

/** A habit type's colour, as the habit's top bar and the calendar tint it: primary, secondary, error by ordinal; primary for none. */
@Composable
fun habitTypeColor(type: HabitType?): Color = when (type?.ordinal) {
    // Ordinal 0, null and any ordinal above 2 all fall to the else branch.
    1 -> MaterialTheme.colorScheme.secondary
    2 -> MaterialTheme.colorScheme.error
    else -> MaterialTheme.colorScheme.primary
}
