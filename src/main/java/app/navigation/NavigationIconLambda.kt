/*
 * Draws a top bar's navigation button as a composable lambda that takes a Composer and change
 * flags, with the kind fixed at construction. The settings variant navigates directly. The editor
 * variants wrap the back action in a remembered DeferredAction, built from the activity-scoped
 * HabitViewModel and a remembered SnackbarFlag. All the rest pop the back stack.
 */
package app.navigation

import androidx.activity.ComponentActivity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import habit.viewmodel.HabitViewModel
import org.koin.androidx.compose.koinViewModel
import routes.SettingsDestination
import ui.feedback.SnackbarFlag
import work.foreground.DeferredAction

/**
 * A top bar's navigation icon by kind: 4 (home) opens the settings route; 3 and 5 (the editor's bars) leave the editor
 * through DeferredAction kind 4, which resets the activity's draft first; the others go back.
 */
class NavigationIconLambda(val navController: NavController, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as Composer).lowered {
        if (kind == 4) {
            IconButton(onClick = { navController.navigate(SettingsDestination) }) { Icon(Icons.Default.Settings, "Settings") }
        } else {
            val onBack: () -> Any? = if (kind == 3 || kind == 5) {
                // The view model is scoped to the activity rather than the screen, so every caller
                // that asks the activity shares one instance. The context must be a
                // ComponentActivity, or the cast throws.
                val draft = koinViewModel<HabitViewModel>(viewModelStoreOwner = LocalContext.current as ComponentActivity)
                val flag = remember { SnackbarFlag() }
                // Keyed on draft, so a different view model instance yields a new action, while
                // the flag is kept for the composable's whole lifetime.
                remember(draft) { DeferredAction(flag, draft, navController, 4) }
            } else {
                { navController.popBackStack() }
            }
            IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
        }
    }
}
