package app.settings

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import settings.SettingsState
import app.util.AppHelpers
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the update check through [AppHelpers.showOfflineSnackbar] (only when online); when an update launcher is set,
 * requests the app update info from Play and passes it on when it arrives.
 */
fun InAppUpdateAction(
    context: Context,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    settingsState: SettingsState,
): () -> Unit = {
    AppHelpers.showOfflineSnackbar(context, false, scope, snackbarHostState) {
        val updateLauncher = settingsState.updateLauncher
        // Without an update launcher the check still runs, but nothing is requested from Play.
        if (updateLauncher != null) {
            // A new manager is created on each run of the action.
            val appUpdateManager = AppUpdateManagerFactory.create(context)
            // Only a successful lookup is passed on.
            appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                handleAppUpdateInfo(appUpdateManager, updateLauncher, scope, snackbarHostState, appUpdateInfo)
            }
        }
    }
}
