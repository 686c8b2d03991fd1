package screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import auth.viewmodel.AuthViewModel
import com.google.firebase.auth.FirebaseAuth
import habit.viewmodel.SubscriptionViewModel
import settings.SettingsDialog
import settings.SettingsScreenContent
import settings.SettingsState
import viewmodel.AppViewModel

/**
 * The settings route: the code's SettingsScreenContent (the open dialog, the profile, settings and apps cards, the
 * account rows) in a scaffold with its snackbars. A signed-in user who is not a guest signs out; a guest leaves.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    settings: SettingsState,
    navController: NavHostController,
    authViewModel: AuthViewModel,
    subViewModel: SubscriptionViewModel,
    appViewModel: AppViewModel,
) {
    val host = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val dialog = remember { mutableStateOf(SettingsDialog.Normal) }
    val sheet = rememberModalBottomSheetState()
    val user = FirebaseAuth.getInstance().currentUser
    val content = SettingsScreenContent(settings, sheet, user != null && !user.isAnonymous, authViewModel, navController,
        scope, subViewModel, dialog, host, user, appViewModel, LocalContext.current)
    Scaffold(snackbarHost = { SnackbarHost(host) }) { padding -> content(padding) }
}
