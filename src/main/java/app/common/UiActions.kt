/*
 * Gives the settings route in the form of callers that pass the composer explicitly. The body runs
 * inside a restart group opened and closed here, and the lambda registered when the group ends is
 * what recomposes the route on its own.
 */
package app.common

import androidx.activity.ComponentActivity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.account.AuthViewModel
import app.auth.ComposeScreenContent
import app.habits.AppViewModel
import app.navigation.AppNavigator
import app.settings.SettingsState
import com.google.firebase.auth.FirebaseAuth
import habit.viewmodel.SubscriptionViewModel
import org.koin.androidx.compose.koinViewModel
import settings.SettingsDialog
import settings.SettingsScreenContent

/** Route contents as the code calls them, lowered (an explicit composer). */
object UiActions {
    /**
     * The settings route: the code's SettingsScreenContent (the open dialog, the profile, settings and apps cards, the
     * account rows) in a scaffold with its snackbars; its restart lambda is ComposeScreenContent's default kind. The
     * subscription state is the activity's, as the root's. A signed-in user who is not a guest signs out; a guest leaves.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun SettingsContent(
        settings: SettingsState, navigator: AppNavigator, appViewModel: AppViewModel, authViewModel: AuthViewModel,
        composer: Composer, changed: Int,
    ) {
        // The start and end restart-group calls must pair on every path, since groups nest in the
        // composer.
        composer.startRestartGroup(-1_305_421_622)
        composer.lowered {
            // The host, scope, dialog state and sheet state are remembered, so they outlive
            // recompositions. The dialog starts at SettingsDialog.Normal.
            val host = remember { SnackbarHostState() }
            val scope = rememberCoroutineScope()
            val dialog = remember { mutableStateOf(SettingsDialog.Normal) }
            val sheet = rememberModalBottomSheetState()
            // This is read on each composition but not observed, so a sign-in change shows only at
            // the next recomposition.
            val user = FirebaseAuth.getInstance().currentUser
            val context = LocalContext.current
            // The cast throws ClassCastException when LocalContext is not itself a
            // ComponentActivity.
            val subViewModel: SubscriptionViewModel = koinViewModel(viewModelStoreOwner = context as ComponentActivity)
            val content = SettingsScreenContent(settings, sheet, user != null && !user.isAnonymous, authViewModel, navigator,
                scope, subViewModel, dialog, host, user, appViewModel, context)
            Scaffold(snackbarHost = { SnackbarHost(host) }) { padding -> content(padding) }
        }
        // endRestartGroup returns null when the body read no state, and then no restart lambda is
        // registered. The lambda passes 0 and ignores the flags it gets.
        composer.endRestartGroup()?.updateScope { c, _ -> ComposeScreenContent(settings, navigator, appViewModel, authViewModel, 6)(c, 0) }
    }
}
