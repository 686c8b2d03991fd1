/*
 * Draws a home-list section header that shows PinnedLabel for the pinned or the unpinned section.
 */
package app.ui.habits

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Sticky header of a home-list section: "Pinned" (true) or "Unpinned" on the surface colour. */
@Composable
fun HabitListHeader(pinned: Boolean) {
    // Surface fills the header with the surface colour, so rows that scroll under it are covered.
    Surface {
        PinnedLabel(Modifier.padding(vertical = 4.dp), pinned = pinned)
    }
}
