/*
 * Returns the apps card's column content as a lambda: five navigation rows with a LabelWithWeight
 * between each pair, then two dialogs driven by remembered flags. Tapping Reset Progress or Clear
 * Data only sets a flag; the next recomposition shows that flag's dialog, and the dialog's dismiss
 * callback clears the flag. The lambda ignores its ColumnScope and changed flags and lays out its
 * own Column.
 */
package app.moreapps

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.lowered
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.dialogs.TextInputDialog
import app.dialogs.confirmDialog
import app.settings.InAppUpdateAction
import app.settings.navigationRow
import app.ui.habits.LabelWithWeight
import com.welnevik.habit_tracker.R
import kotlinx.coroutines.CoroutineScope
import settings.SettingsState

/**
 * Content of the settings screen's apps card (AppScreensKt.moreAppsCard): rate the app (its store listing), more apps
 * (the sheet), the update check (InAppUpdateAction), and reset progress and clear data with their dialogs (HabitDialogs).
 */
@Suppress("UNUSED_PARAMETER")
fun MoreAppsContent(
    context: Context,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    settings: SettingsState,
    uriHandler: UriHandler,
    navController: NavController,
    onMoreAppsClick: () -> Unit,
): (ColumnScope, Composer, Int) -> Unit = { _, composer, _ -> composer.lowered {
    // The flags survive recomposition but not leaving the composition, so both dialogs start
    // closed whenever the card is shown again.
    val resetProgress = remember { mutableStateOf(false) }
    val clearData = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp)) {
        navigationRow(R.drawable.star_regular_fi, "Rate App", null, {
            // The store page is built from the running package name, so each application id opens
            // its own listing.
            uriHandler.openUri("https://play.google.com/store/apps/details?id=${context.packageName}")
        }, currentComposer, 0, 4)
        LabelWithWeight(Modifier.padding(vertical = 8.dp))
        navigationRow(R.drawable.graphic_style_fi, "More Apps", null, onMoreAppsClick, currentComposer, 0, 4)
        LabelWithWeight(Modifier.padding(vertical = 8.dp))
        navigationRow(R.drawable.rotate_right_regular_fi, "Check for Updates", null,
            remember(settings) { InAppUpdateAction(context, scope, snackbarHostState, settings) }, currentComposer, 0, 4)
        LabelWithWeight(Modifier.padding(vertical = 8.dp))
        navigationRow(R.drawable.remove_fi, "Reset Progress", null, { resetProgress.value = true }, currentComposer, 0, 4)
        LabelWithWeight(Modifier.padding(vertical = 8.dp))
        navigationRow(R.drawable.delete_regular_fi, "Clear Data", null, { clearData.value = true }, currentComposer, 0, 4)
    }
    // The dialogs sit after the column rather than inside it, and each one is shown or hidden from
    // its flag's current value.
    confirmDialog(resetProgress.value, { resetProgress.value = false })
    TextInputDialog(clearData.value, { clearData.value = false })
} }
