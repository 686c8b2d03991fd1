/*
 * Draws habit-list pieces in Compose: a scrollable row of group tabs, a clickable summary card for
 * one habit, and a row of badge icons. The group tabs sort groups by name using the settings'
 * group sort order. The selection is stored in the view model's selectedGroupTab as a position in
 * that sorted list, not as a group. The summary card counts the same five conditions that
 * HabitBadges checks and draws one dot for each one that holds. Clicking the card selects the
 * habit in the view model and then runs the action callback.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.habit.ui

import androidx.navigation.NavHostController
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SecondaryScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.lowered
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.habit.state.HabitCardState
import settings.SettingsState
import app.sort.SortOrder
import app.model.HabitType
import app.ui.AppFonts
import com.welnevik.habit_tracker.shared.core_domain.model.group.Group
import W.F
import W.a
import W.f
import W.j
import W.p
import W.w
import com.welnevik.habit_tracker.R
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import habit.viewmodel.BillingViewModel
import habit.viewmodel.HabitViewModel
import ui.feedback.SnackbarFlag

/**
 * Draws nothing when there are no groups. Otherwise it shows one tab per group, and every tab and
 * the indicator read the same selected index.
 */
@Composable
fun GroupTabs(
    mainViewModel: HabitViewModel,
    groupList: List<Group>,
    settingsState: SettingsState,
    onScrollToTop: () -> Unit
) {
    // With an empty list, selectedGroupTab is neither read nor changed here.
    if (groupList.isNotEmpty()) {
        // The stored index is positional. For example, with names B, A, C in ascending order the
        // tabs read A, B, C, and tapping C stores 2. After a switch to descending order, index 2
        // means A. sortedBy is stable, so groups with equal names keep their list order.
        val tabs = when (settingsState.groupSortOrder) {
            SortOrder.ASCENDING -> groupList.sortedBy { it.name }
            SortOrder.DESCENDING -> groupList.sortedByDescending { it.name }
        }

        // The style is built at 18.sp, but copy overrides the size. Tabs therefore render at
        // 14.sp, in Medium weight and the outfit family.
        val tabTextStyle = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.outfit
        ).copy(fontSize = 14.sp)

        // The selected tab and the indicator both read selectedGroupTab.intValue, so they point at
        // the same tab.
        SecondaryScrollableTabRow(
            selectedTabIndex = mainViewModel.selectedGroupTab.intValue,
            modifier = Modifier.fillMaxWidth(),
            containerColor = Color.Transparent,
            contentColor = Color(MaterialTheme.colorScheme.p.toULong()),
            edgePadding = 16.dp,
            indicator = {
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(
                        mainViewModel.selectedGroupTab.intValue,
                        matchContentSize = true
                    ),
                    color = Color(MaterialTheme.colorScheme.j.toULong())
                )
            }
        ) {
            // A tap scrolls to top first, then stores the tapped index, taken from the sorted
            // list, in selectedGroupTab.
            tabs.forEachIndexed { index, group ->
                Tab(
                    selected = mainViewModel.selectedGroupTab.intValue == index,
                    onClick = {
                        onScrollToTop()
                        mainViewModel.selectedGroupTab.intValue = index
                    },
                    text = {
                        Text(
                            text = group.name,
                            style = tabTextStyle
                        )
                    }
                )
            }
        }
    }
}

// DbOperationDialog, ConfirmDeleteDialog and ClickableHeader are in HabitComponents.dialogs.kt, out of the build
// until AppHelpers' string getters and StaticCollection exist.

@Composable
fun HabitSummaryCard(
    habit: Habit,
    navController: NavHostController,
    mainViewModel: HabitViewModel
) {
    val cardState = remember { HabitCardState() }
    // The menu button's click throttle (HabitCardContent's handler).
    val menuThrottle = remember { SnackbarFlag() }

    // Exhaustive over HabitType, so a new type must get a color here.
    val baseColor = when (habit.type) {
        HabitType.Positive -> Color(MaterialTheme.colorScheme.a.toULong())
        HabitType.Negative -> Color(MaterialTheme.colorScheme.f.toULong())
        HabitType.Neutral -> Color(MaterialTheme.colorScheme.w.toULong())
    }

    // Counts the true entries among five conditions, which mirror HabitBadges. A reminder counts
    // only when it is active and its time is neither null nor blank. For example, a pinned habit
    // with a non-blank note and frequency 3 gives 3.
    val indicatorCount = listOf(
        habit.isPinned,
        habit.isFavorite,
        habit.isReminderActive && !habit.reminderTime.isNullOrBlank(),
        habit.note.isNotBlank(),
        habit.frequency > 1
    ).count { it }

    // The click first wraps the habit and selects it in the view model, then builds and invokes
    // the callback for the same habit with argument 1. The button has 4.dp rounded corners and
    // animates size changes of its content.
    Button(
        onClick = {
            mainViewModel.selectHabit(EditedHabit(habit))
            HabitActionCallback(mainViewModel, navController, habit, 1).invoke()
        },
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
        colors = ButtonDefaults.buttonColors(Color(MaterialTheme.colorScheme.F.toULong()), MaterialTheme.colorScheme.onSurface),
        shape = RoundedCornerShape(4.dp)
    ) {
        Box(Modifier.fillMaxWidth()) {
            // One 12.dp dot per true condition, colored by habit type, side by side.
            repeat(indicatorCount) {
                // Dot number it starts at 4 + 16 × it dp and is 12.dp wide, which leaves a 4.dp
                // gap between dots. For example, the third dot (it = 2) spans 36.dp to 48.dp.
                Box(
                    Modifier
                        .padding(start = (4 + 16 * it).dp, top = 4.dp)
                        .size(12.dp)
                        .background(baseColor, CircleShape)
                        .align(Alignment.TopStart)
                )
            }
            // HabitCardContent is placed after the dots in the same Box, so it draws over them.
            // The habit-type color is passed as its packed value converted to a Long, and both
            // integer arguments are 0.
            HabitCardContent(0, habit, menuThrottle, navController, baseColor.value.toLong()).invoke(this, currentComposer, 0)
        }
    }
}

/**
 * Badges appear in a fixed order: pinned, favorite, reminder, note, repeat. Only those whose
 * condition holds are shown, so the row holds zero to five icons.
 */
@Composable
fun HabitBadges(
    habit: Habit,
    size: Dp
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (habit.isPinned) {
            // A null content description means screen readers skip these icons as decorative.
            Icon(
                painter = painterResource(R.drawable.thumbtack_filled_fi),
                contentDescription = null,
                modifier = Modifier.size(size)
            )
            // Each badge, including the last, is followed by an 8.dp spacer, so a non-empty row
            // ends with 8.dp of trailing space.
            Spacer(Modifier.size(8.dp))
        }
        if (habit.isFavorite) {
            Icon(
                painter = painterResource(R.drawable.star_solid_fi),
                contentDescription = null,
                modifier = Modifier.size(size)
            )
            Spacer(Modifier.size(8.dp))
        }
        // This condition is the same one used for the dot count in HabitSummaryCard, so badges and
        // dots stay in step.
        if (habit.isReminderActive && !habit.reminderTime.isNullOrBlank()) {
            Icon(
                painter = painterResource(R.drawable.alarm_clock_solid_fi),
                contentDescription = null,
                modifier = Modifier.size(size)
            )
            Spacer(Modifier.size(8.dp))
        }
        if (habit.note.isNotBlank()) {
            Icon(
                painter = painterResource(R.drawable.baseline_sticky_note_2_ic),
                contentDescription = null,
                modifier = Modifier.size(4.dp + size)
            )
            Spacer(Modifier.size(8.dp))
        }
        // A frequency of 1 or less shows no repeat badge.
        if (habit.frequency > 1) {
            Icon(
                painter = painterResource(R.drawable.arrows_repeat_solid),
                contentDescription = null,
                modifier = Modifier.size(size)
            )
            Spacer(Modifier.size(8.dp))
        }
    }
}

/** [HabitBadges] as the habit card calls it, with an explicit composer. */
fun HabitBadges(habit: Habit, size: Float, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.lowered { HabitBadges(habit, size.dp) }
