/*
 * Builds the parts of the habit editor: option switches, a frequency slider, a reminder time row
 * with its picker dialog, a group chooser and reminder permission warnings. Each part reads habit
 * fields from a passed Habit or from mainViewModel.habit. Each part sends every change back
 * through a HabitViewModel method or a DeferredAction, so switches, slider and chips show stored
 * values rather than values of their own. The reminder time is an "HH:mm" string. The picker
 * dialog splits it to seed itself, and the time row parses it again for 12-hour text.
 * PermissionsSection alone keeps its own state, refreshed on every resume.
 */
package app.habit.editor

import androidx.compose.ui.platform.SoftwareKeyboardController
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.welnevik.habit_tracker.R
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import com.welnevik.habit_tracker.shared.core_domain.model.group.Group as HabitGroup

import java.util.Calendar
import java.util.Locale

import components.SectionDivider
import habit.viewmodel.HabitViewModel
import permissions.PermissionUtils
import settings.SettingsState as AppPreferences
import app.sort.SortOrder
import app.ui.AppFonts
import app.ui.ComponentStyles.titleTextStyle as sectionTitleStyle
import time.parseReminderTime
import work.foreground.DeferredAction

/**
 * Three stacked switches. Each one forwards only the new checked value to the view model, and the
 * icons switch between solid and outline with the stored flags.
 */
@Composable
fun HabitOptionToggles(
    habit: Habit,
    mainViewModel: HabitViewModel
){

    // The switch shows habit.isPinned, not state of its own. It moves, and the icon turns solid,
    // only after togglePinned changes the habit and the caller recomposes with the new value.
    OptionToggle(
        checked = habit.isPinned,
        onCheckedChange = {
                mainViewModel.togglePinned(it)
        },
        label = "Pin",
        iconRes = if (habit.isPinned) R.drawable.thumbtack_filled_fi else R.drawable.thumbtack_outlined_fi
    )

    // These rows and spacers go straight into the caller's layout, so they stack only when the
    // caller places them in a Column.
    Spacer(modifier = Modifier.size(4.dp))

    OptionToggle(
        checked = habit.isFavorite,
        onCheckedChange = {
                mainViewModel.toggleFavorite(it)
        },
        label = "Favorite",
        iconRes = if (habit.isFavorite) R.drawable.star_solid_fi else R.drawable.star_regular_fi
    )

    Spacer(modifier = Modifier.size(4.dp))

    // The switch follows isReminderActive alone, so with the reminder on but no time set it shows
    // as on beside an outline clock icon.
    OptionToggle(
        checked = habit.isReminderActive,
        onCheckedChange = {
                mainViewModel.toggleReminderActive(it)
        },
        label = "Reminder",
        // Solid icon only when a reminder time is actually set
        iconRes = if (habit.isReminderActive && !habit.reminderTime.isNullOrBlank()) R.drawable.alarm_clock_solid_fi
            else R.drawable.alarm_clock_regular_fi
    )

}

/**
 * One labeled switch row: icon and label on the left, switch pushed to the far end.
 */
@Composable
fun OptionToggle(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    @DrawableRes iconRes: Int
){
    Row (
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ){
        // The icon and label sit in their own Row, so SpaceBetween treats them as one child at the
        // start and leaves the switch alone at the end.
        Row (
            verticalAlignment = Alignment.CenterVertically
        ){
            // Decorative only; the label beside it carries the meaning.
            Icon(
                painter = painterResource(id = iconRes),
                modifier = Modifier.size(16.dp),
                contentDescription = null
            )

            Spacer(modifier = Modifier.size(8.dp))

            Text(
                text = label,
                style = TextStyle(
                    fontFamily = AppFonts.poppins,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                ),
            )
        }

        // The callback is passed straight through and checked comes from the caller, so this row
        // keeps no state; a change the caller ignores leaves the switch where it was.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
        )
    }
}

/**
 * /////////////////////////////////////////////////////////////////////////////////////////////////
 *
 * Frequency Selection
 *
 * /////////////////////////////////////////////////////////////////////////////////////////////////
 */
@Composable
fun FrequencySelection(
    mainViewModel: HabitViewModel
) {
    // One read serves the divider padding, the slider position and the number card, so all three
    // show the same habit in a given composition.
    val habit = mainViewModel.habit
    // Captured here because the click lambda below runs outside composition and cannot read
    // LocalContext itself.
    val context = LocalContext.current

    Column {

        // Top gap is 12dp when a reminder is on and 8dp otherwise; the bottom gap is always 12dp.
        SectionDivider(
            modifier = Modifier.padding(
                top = if (habit.isReminderActive) 12.dp else 8.dp,
                bottom = 12.dp
            )
        )

        Row (
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ){

            Text(
                "Frequency",
                style = sectionTitleStyle(),
            )

            // The info and reset icons share the same 26dp rounded tap box. Only the reset icon
            // changes data, by calling resetFrequency.
            Row (
                verticalAlignment = Alignment.CenterVertically
            ){
                // Clip comes before clickable so the ripple stays inside the rounded 26dp box.
                // Padding comes after it, so the whole box is tappable while the glyph draws at
                // 18dp.
                Icon(
                    painter = painterResource(id = R.drawable.info_regular_fi),
                    contentDescription = null,
                    modifier = Modifier
                        .size(26.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable {
                            Toast.makeText(context, "Choose how often this habit repeats.", Toast.LENGTH_SHORT).show()
                        }
                        .padding(4.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )

                Spacer(modifier = Modifier.size(8.dp))

                // Reset frequency
                Icon(
                    painter = painterResource(id = R.drawable.rotate_right_regular_fi),
                    contentDescription = null,
                    modifier = Modifier
                        .size(26.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { mainViewModel.resetFrequency() }
                        .padding(4.dp),
                    tint = MaterialTheme.colorScheme.tertiary
                )
            }
        }

        // updateFrequency is called with the snapped Float on every drag change, not only on
        // release, since onValueChangeFinished is not used.
        Spacer(modifier = Modifier.size(12.dp))

        // With a range of 1 to 30, 28 inner stops give 30 positions, one per whole number (1, 2, …
        // 30). The thumb snaps there, so the float passed on always holds a whole value.
        Slider(
            value = habit.frequency.toFloat(),
            onValueChange = { mainViewModel.updateFrequency(it) },
            valueRange = 1f..30f,
            steps = 28,
            colors = SliderDefaults.colors(
                thumbColor = MaterialTheme.colorScheme.secondary,
                activeTrackColor = MaterialTheme.colorScheme.secondary,
                inactiveTrackColor = MaterialTheme.colorScheme.secondaryContainer
            )
        )

        Spacer(modifier = Modifier.size(12.dp))

        // Shows the stored frequency rather than the slider position, so it matches what the view
        // model accepted.
        Card(
            shape = RoundedCornerShape(4.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.inverseSurface,
                contentColor = MaterialTheme.colorScheme.inverseOnSurface
            )
        ) {
            // Plain toString with no padding, so 7 shows as "7" and 30 as "30", and the card,
            // sized to its content, is narrower for single digits.
            Text(
                text = habit.frequency.toString(),
                modifier = Modifier.padding(8.dp)
            )
        }
    }
}

/**
 * Dialog for picking the reminder time. Nothing is saved unless OK is pressed; dismissing it
 * leaves the stored time unchanged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReminderTimePickerDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    mainViewModel: HabitViewModel
) {
    // The picker state is remembered inside this branch, so it is dropped when the dialog hides
    // and re-seeded from the saved time each time it opens.
    if (show) {
        val habit = mainViewModel.habit
        // Read on every composition of the open dialog but used only when no time is saved; it
        // follows the device's default time zone.
        val calendar = Calendar.getInstance()
        val reminderTime = habit.reminderTime

        // Start from the saved "HH:mm" time, or from the current time
        val (initialHour, initialMinute) = if (!reminderTime.isNullOrBlank()) {
            // Splits on ":" and converts both pieces, so "07:30" gives hour 7 and minute 30. A
            // value without a colon throws IndexOutOfBoundsException, and a non-numeric piece
            // throws NumberFormatException.
            val parts = habit.reminderTime!!.split(":")
            Pair(parts[0].toInt(), parts[1].toInt())
        } else {
            // HOUR_OF_DAY runs from 0 to 23, the range the picker state takes; is24Hour = false
            // changes only how it is shown. For example, 9:15 PM gives hour 21 and minute 15.
            Pair(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
        }

        // Seeded only on first composition of the open dialog. Later changes to the initial values
        // do not move the picker while it stays open.
        val timePickerState = rememberTimePickerState(
            initialHour = initialHour,
            initialMinute = initialMinute,
            is24Hour = false
        )

        // The dialog closes only when the caller turns show off, so onDismiss must do that for it
        // to disappear.
        Dialog(onDismissRequest = { onDismiss() }) {
            Card {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Dial and text entry edit only timePickerState, and nothing reaches the view
                    // model until OK. OK passes that state, the view model and onDismiss to a
                    // DeferredAction and invokes it right away.
                    TimePicker(state = timePickerState)

                    // The time is saved before the dialog closes, so the row reads the new value
                    // on the next recomposition.
                    TextButton(
                        onClick = { DeferredAction(mainViewModel, timePickerState, onDismiss, 7)() }
                    ) {
                        // This is the only button, so leaving without saving goes through the
                        // outside tap or back gesture that onDismissRequest handles.
                        Text("OK")
                    }
                }
            }
        }
    }
}

/**
 * Lets the user put the habit in a group by tapping its chip, or clear it with the delete icon.
 * Chips follow the group sort preference, and the chip for the current group shows as selected.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HabitGroupsSection(
    groupList: List<HabitGroup>,
    mainViewModel: HabitViewModel,
    habit: Habit,
    preferences: AppPreferences,
    keyboardController: SoftwareKeyboardController
) {
    // Read before the empty check but used only inside it, as a remember key and to choose the
    // sort direction.
    val sortOrder = preferences.groupSortOrder

    // With no groups, nothing is drawn, not even the header or the clear icon.
    if (groupList.isNotEmpty()) {
        // Re-sorted only when the list or the sort order changes. Names compare case-sensitively
        // by String ordering.
        val sortedGroups = remember(groupList, sortOrder) {
            // Used as an expression, this `when` must cover every SortOrder value to compile.
            when (sortOrder) {
                // sortedWith returns a new, stable-sorted list and leaves groupList as it is. For
                // names "b", "A", "a", ascending gives "A", "a", "b", because uppercase letters
                // order before lowercase.
                SortOrder.ASCENDING -> groupList.sortedWith(compareBy<HabitGroup> { it.name })
                // Descending reverses the comparison, so the same names give "b", "a", "A".
                SortOrder.DESCENDING -> groupList.sortedWith(compareByDescending<HabitGroup> { it.name })
            }
        }

        SectionDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 8.dp)
        )

        // Uses the same header layout as the frequency section, but the clear icon's tap box is
        // 28dp; tapping it calls clearHabitGroup and nothing else.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "Groups",
                style = sectionTitleStyle(),
            )

            // Clear Group Icon
            Icon(
                painter = painterResource(id = R.drawable.delete_regular_fi),
                contentDescription = null,
                modifier = Modifier
                    .size(28.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { mainViewModel.clearHabitGroup() }
                    .padding(4.dp),
                tint = MaterialTheme.colorScheme.tertiary
            )
        }

        Spacer(modifier = Modifier.size(10.dp))

        // FlowRow wraps chips onto new lines when the width runs out, with 10dp between chips and
        // between lines. Each chip's click passes the view model, that group and the keyboard
        // controller to a DeferredAction and invokes it right away.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // A habit keeps its group by name. When the habit has no group, no chip is selected.
            sortedGroups.forEach { group ->
                FilterChip(
                    selected = habit.group == group.name,
                    onClick = { DeferredAction(mainViewModel, group, keyboardController, 8)() },
                    label = { Text(group.name) }
                )
            }
        }

        // The closing divider sits inside the same check, so with no groups the section leaves no
        // stray line.
        SectionDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 8.dp)
        )
    }
}

/**
 * Shows the reminder time as a tappable row, with the permission warnings under it, only while the
 * reminder is on. Tapping calls onSetTime and nothing else, so opening the picker is up to the
 * caller.
 */
@Composable
fun ReminderTimeRow(
    habit: Habit,
    onSetTime: () -> Unit
) {
    if (habit.isReminderActive) {
        // The time text and the pen icon share one tertiary colour. In the row, clip precedes
        // clickable so the ripple is rounded, and both paddings come after it so they are part of
        // the tap area.
        val contentColor = MaterialTheme.colorScheme.tertiary

        // Row showing selected time
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .clickable { onSetTime() }
                .padding(top = 4.dp)
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Stored time is 24-hour; it is shown as 12-hour with AM/PM.
            val reminderTime = habit.reminderTime
            // Null and blank both show the "Set Time" prompt, so an active reminder with no time
            // still has something to tap.
            val timeText = if (reminderTime.isNullOrBlank()){
                "Set Time"
            } else {
                // parseReminderTime is called once for each component. The first of its result is
                // taken as the hour and the second as the minute.
                val hour = parseReminderTime(reminderTime).first
                val minute = parseReminderTime(reminderTime).second
                // Hours 12 to 23 are PM and 0 to 11 are AM, so after the mapping below, noon shows
                // as 12 PM and midnight as 12 AM.
                val ampm = if (hour >= 12) "PM" else "AM"
                // Hour 0 maps to 12 AM and hour 12 to 12 PM. 13 gives 1 PM. Minutes are
                // zero-padded, e.g. 13:05 shows as "1:05 PM".
                val hh = when (val h = hour % 12) { 0 -> 12; else -> h }
                // The default locale shapes only the digits, while the AM and PM text stays fixed.
                // Hour 0 with minute 7 gives "12:07 AM".
                String.format(Locale.getDefault(), "%d:%02d %s", hh, minute, ampm)
            }

            // The 16sp base style is copied to 12sp, so the time text draws at 12sp.
            Text(
                text = timeText,
                color = contentColor,
                style = TextStyle(
                    fontFamily = AppFonts.poppins,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                ).copy(fontSize = 12.sp)
            )

            Spacer(modifier = Modifier.size(8.dp))

            Icon(
                modifier = Modifier.size(15.dp),
                painter = painterResource(id = R.drawable.pen_circle_regular_fi),
                contentDescription = "edit",
                tint = contentColor
            )
        }

        // Permission warnings appear only while a reminder is active.
        PermissionsSection()
    }
}

/**
 * Shows a warning block with one button per missing reminder permission, each opening the matching
 * system settings screen. It re-checks the permissions whenever the screen returns to the
 * foreground.
 */
@Composable
fun PermissionsSection() {
    val context = LocalContext.current
    // Key of the effect below: if the owner changes, the observer is removed from the old
    // lifecycle and added to the new one.
    val lifecycleOwner = LocalLifecycleOwner.current

    // Each flag is read once at first composition. After that it changes only through the resume
    // observer below.
    val allPermissionsGrantedState = remember {
        // Block visibility comes from this combined check, separate from the two flags below. If
        // it reports something missing while both of those pass, only the header shows, with no
        // rows.
        mutableStateOf(PermissionUtils.hasAllReminderPermissions(context))
    }

    val notifPermissionGrantedState = remember {
        mutableStateOf(PermissionUtils.hasNotificationPermission(context))
    }

    val exactAlarmPermissionGrantedState = remember {
        mutableStateOf(PermissionUtils.canScheduleExactAlarms(context))
    }

    // Re-check the permissions whenever the screen resumes
    DisposableEffect(lifecycleOwner) {
        // Only ON_RESUME triggers a refresh, which covers returning from a settings screen opened
        // by the buttons below.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                allPermissionsGrantedState.value = PermissionUtils.hasAllReminderPermissions(context)
                notifPermissionGrantedState.value = PermissionUtils.hasNotificationPermission(context)
                exactAlarmPermissionGrantedState.value = PermissionUtils.canScheduleExactAlarms(context)
            }
        }
        // A lifecycle delivers the events an added observer missed up to its current state. Adding
        // the observer to a resumed screen therefore fires ON_RESUME at once and re-reads all
        // three flags.
        lifecycleOwner.lifecycle.addObserver(observer)

        // Removing the observer stops it from outliving this composable and from writing to
        // dropped state.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // The whole block is hidden only when every reminder permission reports granted. Each row
    // below depends on its own flag.
    if (!allPermissionsGrantedState.value) {
        Column(modifier = Modifier.fillMaxWidth()) {
            SectionDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 6.dp)
            )

            Spacer(Modifier.size(4.dp))

            // The 18sp base style is copied to 16sp in the theme's error colour.
            Text(
                "Permission Required",
                style = TextStyle(
                    fontFamily = AppFonts.outfit,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                ).copy(color = MaterialTheme.colorScheme.error, fontSize = 16.sp)
            )

            Spacer(Modifier.size(4.dp))

            // Show card ONLY if notifications permission is not granted
            if (!notifPermissionGrantedState.value) {
                // Tapping opens the notification settings; the row stays until a later resume
                // finds the permission granted.
                PermissionRequestRow(
                    text = "Allow notifications to stay updated with important alerts.",
                    onClick = { PermissionUtils.openNotificationSettings(context) }
                )
            }

            // Show card ONLY if exact alarm permission is not granted
            if (!exactAlarmPermissionGrantedState.value) {
                // The gap sits inside this branch. With both rows it separates them; with only
                // this row it adds to the spacer under the title, for 8dp in all.
                Spacer(Modifier.size(4.dp))
                PermissionRequestRow(
                    text = "Allow exact alarms to ensure timely reminders and alerts.",
                    onClick = { PermissionUtils.openExactAlarmSettings(context) }
                )
            }
        }
    }
}

/**
 * Row of explanatory text with a tap target that opens a settings screen.
 */
@Composable
fun PermissionRequestRow(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    // The caller's modifier is applied after fillMaxWidth, so it adds to the full width rather
    // than replacing it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // After the 8dp spacer, the remaining width splits 85% text and 15% button. Text beyond
        // two lines is cut with an ellipsis.
        Text(
            text = text,
            modifier = Modifier.weight(8.5f),
            style = TextStyle(
                fontFamily = AppFonts.poppins,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            ).copy(color = MaterialTheme.colorScheme.onSurface, fontSize = 13.sp),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )

        Spacer(Modifier.size(8.dp))

        // With 300dp of width, 292dp remain after the spacer. Weight 8.5 of 10 gives the text
        // 248.2dp, and weight 1.5 gives the button 43.8dp.
        IconButton(
            onClick = onClick,
            modifier = Modifier.weight(1.5f),
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = MaterialTheme.colorScheme.error,
                contentColor = MaterialTheme.colorScheme.onError
            )
        ) {
            // No tint is set, so the check icon takes the button's content colour, onError.
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null
            )
        }
    }
}
