/*
 * Composables for the habit list screen. HabitTypeTabRow writes the selected tab index and a type
 * filter into HabitViewModel. HabitListContent splits the habit list into pinned and unpinned runs
 * ordered by the sort setting and hands them to HabitListItems inside a LazyColumn.
 * ScrollToTopOnScroll and the tab row's onGoToTop both act on the screen's LazyListState.
 * HabitGroupsDrawer wraps the group list in a drawer sheet that closes itself when a group is
 * picked. The counter and title rows draw single habit entries.
 */
package app.habitlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.lowered
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welnevik.habit_tracker.R
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import app.habit.ui.HabitTabIndicator
import app.stats.HabitLabelContent
import settings.SettingsState
import app.ui.components.FadeVisibility
import app.ui.components.ScrollToTopFab
import app.ui.groups.HabitGroupsContent
import app.ui.habits.EmptyState
import app.ui.habits.ListStatus
import app.ui.theme.appFontFamily
import app.ui.theme.habitTextStyle
import app.util.HabitShuffle
import habit.viewmodel.DbOperationViewModel
import habit.viewmodel.HabitViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Random

/**
 * The tab row with one tab for every HabitListTab entry. The selected index comes
 * from mainViewModel, and onGoToTop is passed through to the tab content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HabitTypeTabRow(
    mainViewModel: HabitViewModel,
    onGoToTop: () -> Unit,
) {
    // A tab's index is its position in HabitListTab.entries, so selectedTypeTab holds a position
    // in this list.
    val tabs = HabitListTab.entries
    // The indicator is drawn by HabitTabIndicator, which gets the view model and this tab row
    // scope.
    PrimaryTabRow(
        selectedTabIndex = mainViewModel.selectedTypeTab.intValue,
        containerColor = MaterialTheme.colorScheme.surface,
        indicator = {
            HabitTabIndicator(mainViewModel, this)
        },
        tabs = {
            // One tab per HabitListTab, labelled by HabitLabelContent mode 5; a tap scrolls to the top and filters the
            // list by that type (All clears it).
            tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = mainViewModel.selectedTypeTab.intValue == index,
                    onClick = {
                        onGoToTop()
                        mainViewModel.selectedTypeTab.intValue = index
                        mainViewModel.setTypeFilter(tab.type)
                    },
                    text = { HabitLabelContent(tab, index, 5, mainViewModel).invoke(currentComposer, 0) },
                )
            }
        }
    )
}

/**
 * Shows a scroll-to-top button only once the first item has scrolled past and no scroll is in
 * progress, so the button stays hidden during flings and reappears when the list settles.
 */
@Composable
fun ScrollToTopOnScroll(
    lazyListState: LazyListState,
) {
    // This scope is tied to this composable's place in composition, and a jump it launches is
    // cancelled if the button leaves composition.
    val scrollCoroutineScope = rememberCoroutineScope()
    // derivedStateOf recomposes only when the boolean flips, not on every change of the scroll
    // index.
    val isPastFirstItem = remember {
        derivedStateOf { lazyListState.firstVisibleItemIndex > 0 }
    }
    val isScrollIdle = remember {
        // The value is inverted, so true means the list is at rest.
        derivedStateOf { !lazyListState.isScrollInProgress }
    }
    // For example, first visible index 3 while idle shows the button; index 0, or any index
    // mid-scroll, hides it.
    FadeVisibility.Content(
        isVisible = isPastFirstItem.value && isScrollIdle.value,
        content = {
            ScrollToTopFab(
                onClick = { scrollCoroutineScope.launch { lazyListState.scrollToItem(0) } }
            )
        }
    )
}

/**
 * A drawer sheet holding the habit groups, with a callback that closes the drawer from the
 * caller's coroutine scope.
 */
@Composable
fun HabitGroupsDrawer(
    groupList: List<*>,
    mainViewModel: HabitViewModel,
    scopeUp: CoroutineScope,
    drawerState: DrawerState,
    onScrollToTop: () -> Unit
) {
    // It is remembered on scopeUp and drawerState, so the lambda stays the same object across
    // recompositions unless either one changes.
    val goToList: () -> Unit = remember(scopeUp, drawerState) {
        {
            // close() suspends while the drawer animates shut, so it must run in a coroutine and
            // not on the click thread.
            scopeUp.launch { drawerState.close() }
        }
    }

    ModalDrawerSheet(
        drawerShape = RectangleShape,
        drawerContainerColor = MaterialTheme.colorScheme.surfaceContainer,
        drawerTonalElevation = 0.dp,
    ) {
        // HabitGroupsContent gets onScrollToTop and goToList and runs inside the sheet's column
        // scope with the current composer.
        HabitGroupsContent(groupList, mainViewModel, onScrollToTop, goToList, 2).invoke(this, currentComposer, 0)
    }
}

/**
 * Minus and plus buttons around a count, sized by style; the callbacks change nothing themselves,
 * and the caller owns the count.
 */
@Composable
fun HabitCounterControls(
    count: Int,
    onPlusClick: () -> Unit,
    onMinusClick: () -> Unit,
    style: HabitCounterStyle,
) {
    // PLAIN gives 17 dp icons, 13 sp text and 4 dp gaps; PRIMARY gives 19 dp, 15 sp and 6 dp.
    val counterIconSize = when (style) {
        HabitCounterStyle.PLAIN -> 17
        HabitCounterStyle.PRIMARY -> 19
    }
    val counterTextStyle = when (style) {
        // The 16 sp base size is replaced by copy, so only the copied size takes effect.
        HabitCounterStyle.PLAIN -> TextStyle(
            fontFamily = appFontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        ).copy(fontSize = 13.sp)

        HabitCounterStyle.PRIMARY -> TextStyle(
            fontFamily = appFontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        ).copy(fontSize = 15.sp)
    }
    val spacerSize = when (style) {
        HabitCounterStyle.PLAIN -> 4
        HabitCounterStyle.PRIMARY -> 6
    }
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Minus is disabled at count 1 or below, which keeps the count from being lowered under 1
        // here; plus has no such limit.
        IconButton(
            onClick = { onMinusClick() },
            enabled = count > 1,
            content = {
                Icon(
                    painter = painterResource(com.welnevik.habit_tracker.R.drawable.remove_fi),
                    contentDescription = stringResource(com.welnevik.habit_tracker.R.string.decrease),
                    modifier = Modifier.size(counterIconSize.dp),
                )
            },
        )
        Spacer(
            modifier = Modifier.size(spacerSize.dp)
        )
        // The count sits between the two spacers, so the gap on each side is spacerSize.
        Text(
            text = count.toString(),
            color = MaterialTheme.colorScheme.onSurface,
            style = counterTextStyle,
        )
        Spacer(
            modifier = Modifier.size(spacerSize.dp)
        )
        IconButton(
            onClick = { onPlusClick() },
            content = {
                Icon(
                    painter = painterResource(com.welnevik.habit_tracker.R.drawable.add_fi),
                    contentDescription = stringResource(com.welnevik.habit_tracker.R.string.increase),
                    modifier = Modifier.size(counterIconSize.dp),
                )
            },
        )
    }
}

/**
 * One line with the habit's name, which is struck through when checked and preceded by a star for
 * favorites.
 */
@Composable
fun HabitTitleRow(
    modifier: Modifier,
    habit: Habit,
    isChecked: Boolean,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (habit.isFavorite) {
            Icon(
                painter = painterResource(R.drawable.star_solid_fi),
                contentDescription = stringResource(R.string.starred),
                modifier = Modifier.size(17.dp),
                // star color follows the habit type
                tint = when (habit.type.ordinal) {
                    0 -> MaterialTheme.colorScheme.primary
                    1 -> MaterialTheme.colorScheme.secondary
                    2 -> MaterialTheme.colorScheme.error
                    else -> throw NoWhenBranchMatchedException()
                }
            )
            // The 8 dp gap appears only together with the star, so non-favorites start flush with
            // the row.
            Spacer(
                modifier = Modifier.size(8.dp)
            )
        }
        // The name is limited to one line and ends with an ellipsis when it is too long.
        Text(
            text = buildAnnotatedString {
                // Size and font family come from habitTextStyle, and the span adds only the
                // decoration.
                withStyle(
                    style = SpanStyle(
                        fontSize = habitTextStyle().fontSize,
                        fontFamily = habitTextStyle().fontFamily,
                        textDecoration = when (isChecked) {
                            true -> TextDecoration.LineThrough
                            else -> TextDecoration.None
                        }
                    ),
                ) {
                    append(habit.habit)
                }
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Builds the list screen body: it splits habits into pinned and unpinned, orders each part by the
 * sort setting, and shows EmptyState when there are no habits.
 */
@Composable
fun HabitListContent(
    habitList: List<Habit>,
    settingsState: SettingsState,
    navController: NavController,
    lazyListState: LazyListState,
    dbOperationViewModel: DbOperationViewModel,
    mainViewModel: HabitViewModel,
    scopeUp: CoroutineScope,
    snackbarHostState: SnackbarHostState,
) {
    val sortStyle = settingsState.sortOrderHabitListToday
    // The seed comes from HabitShuffle, and java.util.Random gives the same sequence for the same
    // seed, so an unchanged list shuffles to the same order each time it is recomputed.
    val habitListShuffled = remember(habitList) {
        habitList.shuffled(Random(HabitShuffle.seed))
    }
    // This is recomputed only when the list or the sort setting changes, and it is reused across
    // other recompositions.
    val habitsPinned = remember(habitList, sortStyle) {
        val pinned = habitList.filter { it.isPinned }
        // Branches go by the enum position of the sort order, so reordering its entries changes
        // which sort applies. Pinned habits follow the same map as unpinned ones.
        when (sortStyle.ordinal) {
            // For example, ordinal 0 on habits named "Run" and "Drink" gives Drink, Run; ordinal 1
            // gives Run, Drink.
            0 -> pinned.sortedWith(compareBy { it.habit })
            1 -> pinned.sortedWith(compareByDescending { it.habit })
            2, 3 -> pinned.shuffled(Random(HabitShuffle.seed))
            // Types compare by their enum order, so ordinal 4 lists type position 0 first and
            // ordinal 5 lists it last.
            4 -> pinned.sortedWith(compareBy { it.type })
            5 -> pinned.sortedWith(compareByDescending { it.type })
            6, 7 -> pinned.shuffled(Random(HabitShuffle.seed))
            else -> throw NoWhenBranchMatchedException()
        }
    }
    val habitsUnpinned = remember(habitList, sortStyle) {
        // An unknown ordinal throws here, as it does in the pinned branch.
        val unpinned = habitList.filter { !it.isPinned }
        // Shuffled for 2, 3, 6 and 7, and sorted by type for 4 and 5.
        when (sortStyle.ordinal) {
            0 -> unpinned.sortedWith(compareBy { it.habit })
            1 -> unpinned.sortedWith(compareByDescending { it.habit })
            2, 3 -> unpinned.shuffled(Random(HabitShuffle.seed))
            4 -> unpinned.sortedWith(compareBy { it.type })
            5 -> unpinned.sortedWith(compareByDescending { it.type })
            6, 7 -> unpinned.shuffled(Random(HabitShuffle.seed))
            else -> throw NoWhenBranchMatchedException()
        }
    }
    // Section headers are used only when both parts have habits; if all habits are pinned, or none
    // are, the flag is false.
    val stickyHeaderMode = habitsPinned.isNotEmpty() && habitsUnpinned.isNotEmpty()
    when {
        // The check uses the full list, so a non-empty list always gets the LazyColumn even if one
        // part is empty.
        habitList.isNotEmpty() -> LazyColumn(
            state = lazyListState,
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = remember(
                settingsState,
                habitListShuffled,
                navController,
                dbOperationViewModel,
                mainViewModel,
                scopeUp,
                stickyHeaderMode,
                habitsPinned,
                habitsUnpinned,
            ) {
                // Item content is rebuilt only when one of the remembered keys changes, so the
                // LazyColumn is not given a new content lambda on every recomposition.
                HabitListItems(
                    settingsState = settingsState,
                    habitListShuffled = habitListShuffled,
                    stickyHeaderMode = stickyHeaderMode,
                    habitsPinned = habitsPinned,
                    habitsUnpinned = habitsUnpinned,
                    navController = navController,
                    dbOperationViewModel = dbOperationViewModel,
                    mainViewModel = mainViewModel,
                    scopeUp = scopeUp,
                    snackbarHostState = snackbarHostState,
                )
            },
        )

        else -> EmptyState(
            status = ListStatus.EMPTY,
            settings = settingsState,
        )
    }
}

/** [HabitCounterControls] as lowered code calls it, with an explicit composer. */
@JvmName("HabitCounterControlsLowered")
fun HabitCounterControls(count: Int, onPlusClick: () -> Any?, onMinusClick: () -> Any?, style: HabitCounterStyle, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.lowered { HabitCounterControls(count, { onPlusClick() }, { onMinusClick() }, style) }
