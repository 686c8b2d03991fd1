/*
 * Provides a visibility wrapper that fades in and out, and the home list's small scroll-to-top
 * button.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable

/** Shows its content only while visible, fading in and out. */
object FadeVisibility {
    @Composable
    fun Content(isVisible: Boolean, content: @Composable () -> Unit) {
        // During the fade-out the content stays composed and is removed once the exit finishes;
        // when isVisible turns true again, it fades back in.
        AnimatedVisibility(visible = isVisible, enter = fadeIn(), exit = fadeOut()) { content() }
    }
}

/** The scroll-to-top button of the home list. */
@Composable
fun ScrollToTopFab(onClick: () -> Unit) {
    SmallFloatingActionButton(onClick = onClick) {
        // The description is the fixed English text "Go to top", which accessibility services
        // read.
        Icon(Icons.Filled.KeyboardArrowUp, contentDescription = "Go to top")
    }
}
