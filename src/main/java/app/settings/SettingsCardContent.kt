/*
 * Builds the settings card body as a lambda over a column scope, a composer and change flags, and
 * draws one padded column. It stacks the premium banner, three navigation rows for sort, reminder
 * and theme, and toggle rows, with a LabelWithWeight between neighbours. Each toggle takes both
 * its checked state and its icon from settingsState. Clicks on navigation rows go to the supplied
 * callbacks, while toggle changes go straight to actionViewModel. The card holds no state of its
 * own, so it shows whatever settingsState holds when it is composed.
 */
package app.settings

import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.habits.LabelWithWeight
import habit.viewmodel.ActionViewModel
import habit.viewmodel.SubscriptionViewModel
import com.welnevik.habit_tracker.R
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the settings card: the premium banner, the sort, reminder and theme rows and
 * the switches (dynamic color and app lock only where the platform supports them).
 */
fun SettingsCardContent(
    subscriptionViewModel: SubscriptionViewModel,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    onShowPaywall: () -> Unit,
    settingsState: SettingsState,
    onSortClick: () -> Unit,
    onReminderClick: () -> Unit,
    onThemeClick: () -> Unit,
    actionViewModel: ActionViewModel,
): (ColumnScope, Composer, Int) -> Unit = { _, composer, _ -> composer.lowered {
    // The horizontal 8 dp padding here applies to every row below.
    Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        Spacer(Modifier.size(8.dp))

        // The banner receives the paywall callback and the settings state, plus the same scope and
        // snackbar host that the app lock toggle uses.
        premiumBanner(
            subscriptionViewModel = subscriptionViewModel,
            scopeUp = scope,
            snackbarHostState = snackbarHostState,
            onShowPaywall = onShowPaywall,
            settings = settingsState, composer = currentComposer, changed = 0,
        )

        LabelWithWeight(Modifier.padding(vertical = 8.dp))

        // The icon is picked by the sort order's ordinal, so it depends on the enum's declaration
        // order. Ordinal 0 gives the A to Z icon, 1 the Z to A icon, and any other value, e.g. 2,
        // the shuffle icon. Reordering that enum changes which icon shows.
        navigationRow(
            iconRes =
                when (settingsState.sortOrder.ordinal) {
                    0 -> R.drawable.sort_alpha_down_a_z_fi
                    1 -> R.drawable.sort_alpha_up_alt_z_a_fi
                    else -> R.drawable.shuffle_regular_fi
                },
            text = "Sort Order",
            style = null, onClick = onSortClick, composer = currentComposer, changed = 0, defaults = 4,
        )

        LabelWithWeight(Modifier.padding(vertical = 8.dp))

        navigationRow(
            iconRes = R.drawable.clock_future_past_fi,
            text = "Reminder",
            style = null, onClick = onReminderClick, composer = currentComposer, changed = 0, defaults = 4,
        )

        LabelWithWeight(Modifier.padding(vertical = 8.dp))

        navigationRow(
            iconRes = R.drawable.dark_mode_regular_fi,
            text = "Theme Mode",
            style = null, onClick = onThemeClick, composer = currentComposer, changed = 0, defaults = 4,
        )

        // Only top padding here, unlike the vertical 8 dp above, because the toggle rows that
        // follow are separated by unpadded dividers.
        LabelWithWeight(Modifier.padding(top = 8.dp))

        // The dynamic color row appears only on API 31 (S) and up. Its divider sits inside the
        // same block, so on older devices neither the row nor its separator is drawn, and no
        // doubled line is left.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            toggleRow(changed = 0, composer = currentComposer,
                iconRes =
                    if (settingsState.dynamicColor) R.drawable.fill_solid_fi else R.drawable.fill_regular_fi,
                text = "Dynamic Color",
                checked = settingsState.dynamicColor,
                onChange = { actionViewModel.onDynamicColorChange(it) },
            )
            LabelWithWeight()
        }

        // App lock needs API 30 (R) or higher. For example, on an API 30 device this row shows
        // while the dynamic color row above is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The change handler forwards the new value together with the scope and snackbar host,
            // whereas the haptic and sound toggles pass only the value.
            toggleRow(changed = 0, composer = currentComposer,
                iconRes = if (settingsState.appLock) R.drawable.lock_regular_fi else R.drawable.unlock_regular_fi,
                text = "App Lock",
                checked = settingsState.appLock,
                onChange = { enabled ->
                    actionViewModel.onAppLockChange(
                        enabled,
                        scope,
                        snackbarHostState,
                    )
                },
            )

            LabelWithWeight()
        }

        // The haptic and sound toggles show on every API level. Each picks its solid or regular
        // icon from the same flag that sets checked, so the icon and the switch agree.
        toggleRow(changed = 0, composer = currentComposer,
            iconRes =
                if (settingsState.hapticFeedback) R.drawable.cursor_finger_click_solid_fi
                else R.drawable.cursor_finger_click_regular_fi,
            text = "Haptic Feedback",
            checked = settingsState.hapticFeedback,
            onChange = { enabled ->
                actionViewModel.onHapticFeedbackChange(
                    enabled,
                )
            },
        )

        LabelWithWeight()

        // The last row has no divider after it, which closes the column.
        toggleRow(changed = 0, composer = currentComposer,
            iconRes =
                if (settingsState.markDoneSound) R.drawable.waveform_path_regular_fi
                else R.drawable.volume_slash_regular_fi,
            text = "Mark Done Sound",
            checked = settingsState.markDoneSound,
            onChange = { enabled ->
                actionViewModel.onMarkDoneSoundChange(
                    enabled,
                )
            },
        )
    }
} }
