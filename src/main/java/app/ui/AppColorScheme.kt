/*
 * Tints pin-toggle content by whether it is pinned, using the current theme's colour scheme.
 */
package app.ui

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/** Colours the app picks by state. */
object AppColorScheme {
    /** The pin toggle's content: primary while pinned, onSurfaceVariant otherwise. */
    @Composable
    fun PinToggleImpl(pinned: Boolean, content: @Composable () -> Unit) {
        val color = if (pinned) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
        // Material Icon and Text default to LocalContentColor, so children that set no colour of
        // their own take the chosen colour.
        CompositionLocalProvider(LocalContentColor provides color, content = content)
    }
}
