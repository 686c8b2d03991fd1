/*
 * Handles the result of a Play update check. Only an available update that allows the immediate
 * type goes to the update flow. Every other state, including an update already in progress or one
 * that allows only the flexible type, ends in the up-to-date message.
 */
package app.settings

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.material3.SnackbarHostState
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The answer of the update check: an update Play allows to install at once starts Play's update
 * flow through [launcher]; otherwise the snackbar says that the app is up to date.
 */
fun handleAppUpdateInfo(
    appUpdateManager: AppUpdateManager,
    launcher: ActivityResultLauncher<IntentSenderRequest>,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    appUpdateInfo: AppUpdateInfo,
) {
    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
        appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
    ) {
        // The outcome of the flow comes back through the launcher's result callback, not through
        // this function.
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, launcher, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
    } else {
        // showSnackbar suspends until the snackbar is dismissed, so it runs in a new coroutine and
        // this function returns at once.
        scope.launch { snackbarHostState.showSnackbar("The app is up to date") }
    }
}
