/*
 * Builds the activity's Compose root. It collects settings and habits from the activity's
 * preferences view model, chooses light or dark from the theme-mode setting and renders the app
 * inside AppTheme. The settings are copied into one remembered MutableState, so the content below
 * keeps a single state object that always holds the latest settings.
 */
package app.init

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.theme.AppTheme
import com.welnevik.habit_tracker.MainActivity
import habit.settings.ThemeMode

/**
 * The activity's root content (kind 1): the settings and habits of the HabitViewModel, the app
 * theme from the theme-mode and dynamic-colour settings, and inside it the root lambda (kind 0).
 */
class MainActivityContent(private val activity: MainActivity, private val kind: Int) : (Composer, Int) -> Unit {
    private val rootContent: @Composable () -> Unit = {
        val viewModel = activity.preferences
        val settings = viewModel.settingsState.collectAsState()
        val habits = viewModel.habitsResultState.collectAsState()
        val settingsState = remember { mutableStateOf(settings.value) }
        settingsState.value = settings.value
        val darkTheme = when (settings.value.themeMode) {
            // SYSTEM follows the device's dark setting and recomposes when it changes; LIGHT and
            // DARK ignore the device.
            ThemeMode.SYSTEM -> isSystemInDarkTheme()
            ThemeMode.LIGHT -> false
            ThemeMode.DARK -> true
        }
        AppTheme(darkTheme, settings.value.dynamicColor) {
            // The shared settings state and the collected habits state go to ComposeContentLambda
            // kind 0, run inline inside the theme.
            ComposeContentLambda(activity, settingsState, habits, 0).invoke(currentComposer, 0)
        }
    }

    /**
     * Wrapping rootContent in a tracked composable lambda lets invoke run it with the caller's
     * composer and changed flags.
     */
    private val root = composableLambdaInstance(-1148232571, true, rootContent)

    override fun invoke(composer: Composer, changed: Int) {
        // kind is never read; every instance renders the same root.
        root.invoke(composer, changed)
    }
}
