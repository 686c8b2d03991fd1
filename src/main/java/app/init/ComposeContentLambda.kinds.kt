// Kinds 1-4, 6, 8, 9 and 12-16 of ComposeContentLambda.invoke's when (index); kinds 0, 5, 7, 10 and 11 are in
// ComposeContentLambda.kt. Nothing constructs these kinds, and several classes they call are not in the tree.
package app.init

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.Alignment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.Modifier
import app.actions.ViewModelCallback
import app.calendar.CalendarComponents
import app.dialogs.HabitDialogs
import app.groups.SelectGroupAction
import app.habit.detail.DravoMexComposables2
import app.habit.ui.HabitCards
import app.habitlist.GroupTabItem
import app.habitlist.HabitListComponents
import app.habitlist.actions.ScrollToTopAction
import app.paywall.PaywallLauncher
import app.scroll.ScrollOffsetTask
import app.settings.ThemeMode
import app.sorting.SortOrder
import app.sorting.TodaySortOrder
import app.stats.GroupTabContent
import app.ui.ComponentStyles
import app.ui.screens2.HabitScreens
import app.ui.welcome.WelcomeScreen
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import habit.viewmodel.ActionViewModel
import habit.viewmodel.BillingViewModel
import habit.viewmodel.HabitViewModel
import java.time.LocalDate
import kotlinx.coroutines.launch

// In ComposeContentLambda.invoke's when (index):
            1 -> {
                // Branches 1, 3, 4, 6, 9, 10, 12, 13 and the default forward the three stored
                // values unchanged and never read p2.
                val entry = first as NavBackStackEntry
                // Each stored value is cast by kind; a value of another type throws
                // ClassCastException here, before anything is composed.
                val stateHolder = second as j0.c_2
                val content = third as ComposableLambda
                // In the composable kinds p1 is the Composer; only kind 2 uses p1 for something
                // else.
                val composer = p1 as Composer
                // The value passed after the composer comes from a0.b_2.B with a constant that
                // differs by kind: 385 here, 1 for most kinds, 49 for kind 9.
                AppHelpers.SectionTitle(entry, stateHolder, content, composer, a0.b_2.B(385))
            }

            2 -> {
                val scope = first as CoroutineScope
                val scrollState = second as v.f0_2
                val scrollToTop = third as NavBackStackEntry
                // Kind 2 is not composable: p1 must be a Float, and a Composer passed as in the
                // other kinds would throw ClassCastException.
                val offset = p1 as Float
                // Runs in the captured scope, not in composition. Each call with a new offset
                // starts its own coroutine, and nothing here cancels an earlier one.
                scope.launch { ScrollOffsetTask(offset, scrollState, scrollToTop) }
            }

            3 -> {
                val selectedSortOrder = first as SortOrder
                // SortOrderSelector takes the ascending callback before the descending one, so
                // swapping second and third at construction swaps the two actions.
                val onAscendingOrderClick = second as () -> Unit
                val onDescendingOrderClick = third as () -> Unit
                val composer = p1 as Composer
                BiometricAuthGate.SortOrderSelector(
                    selectedSortOrder, onAscendingOrderClick, onDescendingOrderClick, composer, a0.b_2.B(1)
                )
            }

            4 -> {
                val navController = first as NavHostController
                val onOpenPaywall = second as PaywallLauncher
                // settings is the SettingsState object stored at construction; a newer settings
                // object reaches the welcome screen only through a new lambda.
                val settings = third as SettingsState
                val composer = p1 as Composer
                WelcomeScreen.WelcomeScreenContent(navController, onOpenPaywall, settings, composer, a0.b_2.B(1))
            }

            6 -> {
                val habit = first as Habit
                val navController = second as NavHostController
                val viewModel = third as HabitViewModel
                val composer = p1 as Composer
                // The habit, controller and view model go to HabitSummaryCard exactly as stored.
                HabitCards.HabitSummaryCard(habit, navController, viewModel, composer, a0.b_2.B(1))
            }

            8 -> {
                // Kind 8 emits its layout node by node: a box holding a column, which holds the
                // time picker and a confirm button. Unlike most kinds it reads p2 as the changed
                // flags.
                val timePickerState = first as W.j5_2
                val viewModel = second as HabitViewModel
                val onDismiss = third as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                // With changed = 2, (2 and 3) equals 2, so the first argument is false and the
                // body may be skipped; changed = 0 or 3 passes true and the body runs.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val boxModifier = androidx.compose.foundation.a_2.c(
                        Modifier, (composer.consume(W.p0_2.a) as ColorScheme).F, RectangleShape
                    )
                    val boxMeasurePolicy = C.r_2.d(Alignment.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxNodeModifier = m0.a_2.c(composer, boxModifier)
                    // The same node factory builds both the box and the column.
                    val nodeFactory = L0.j.b
                    // Opens the box node, creating it on first insert and reusing the existing
                    // node otherwise.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The four setters (measure policy, local map, key hash, modifier) are applied
                    // in this order to the new or reused box; the column repeats them in the same
                    // order.
                    val setMeasurePolicy = L0.j.g
                    a0.b_2.y(composer, boxMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = L0.j.f
                    a0.b_2.y(composer, boxLocalMap, setLocalMap)
                    val setKeyHash = L0.j.j
                    // The key hash is written only on insert or when it differs from the
                    // remembered one.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        u.a_2.m(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = L0.j.d
                    a0.b_2.y(composer, boxNodeModifier, setModifier)

                    // padding feeds both calls that build columnModifier, so one change moves both
                    // values together; the 4f beside it stays independent.
                    val padding = 24f
                    val columnModifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.a_2.o(Modifier, padding, 0f, 2),
                        0f, padding, 0f, 4f, 5
                    )
                    // The column's measure policy is built from Arrangement.Top and
                    // Alignment.Start, then applied below with the same setters as the box.
                    val columnMeasurePolicy = C.z_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnNodeModifier = m0.a_2.c(composer, columnModifier)
                    // The column node is opened inside the box node, so it becomes the box's
                    // child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    a0.b_2.y(composer, columnMeasurePolicy, setMeasurePolicy)
                    a0.b_2.y(composer, columnLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        u.a_2.m(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    a0.b_2.y(composer, columnNodeModifier, setModifier)

                    // The time picker is emitted first, so it sits above the confirm button in the
                    // column.
                    W.h5_2.g(timePickerState, null, null, 0, composer, 0)
                    val horizontalAlignment = m0.c_2.D
                    // alignElement goes only to the confirm button's call, so the picker is not
                    // aligned by it.
                    val alignElement = HorizontalAlignElement(horizontalAlignment)
                    // The confirm callback is rebuilt when the view model, the picker state or the
                    // dismiss lambda changes.
                    val confirmChanged = composer.changedInstance(viewModel) or
                        composer.changedInstance(timePickerState) or composer.changed(onDismiss)
                    var onConfirm = composer.rememberedValue()
                    // On first composition rememberedValue returns Composer.Empty, so the callback
                    // is built once even when nothing changed.
                    if (confirmChanged || onConfirm === Composer.Empty) {
                        // ViewModelCallback kind 7 captures the view model, picker state and
                        // onDismiss; the remembered instance is reused until one of them changes.
                        onConfirm = ViewModelCallback(viewModel, timePickerState, onDismiss, 7)
                        composer.updateRememberedValue(onConfirm)
                    }
                    // The button's content is the shared
                    // DravoMexComposables2.confirmButtonContent; the other arguments are fixed
                    // constants.
                    W.B2_2.k(
                        onConfirm as () -> Unit, alignElement, false, null, null, null,
                        DravoMexComposables2.confirmButtonContent, composer, 805306368, 508
                    )
                    // The first endNode closes the column and the second closes the box. Their
                    // order must mirror the two startReusableNode calls.
                    composer.endNode()
                    composer.endNode()
                } else {
                    // A skipped body keeps the box, picker and button emitted by the last run
                    // unchanged.
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                val modifier = first as Modifier
                val permission = second as String
                val onPermissionGranted = third as () -> Unit
                val composer = p1 as Composer
                // permission is a plain String passed on unchanged, and onPermissionGranted is not
                // called here, only handed to PermissionRequestRow.
                DravoMexComposables2.PermissionRequestRow(
                    modifier, permission, onPermissionGranted, composer, a0.b_2.B(49)
                )
            }

            12 -> {
                val order = first as TodaySortOrder
                val selectedOrder = second as TodaySortOrder
                val viewModel = third as ActionViewModel
                val composer = p1 as Composer
                // Both first and second are cast to TodaySortOrder, so their order at construction
                // is the only thing that tells them apart.
                HabitDialogs.SortOrderTodayDialog(
                    order, selectedOrder, viewModel, composer, a0.b_2.B(1)
                )
            }

            13 -> {
                val mode = first as ThemeMode
                val viewModel = second as ActionViewModel
                val settings = third as SettingsState
                val composer = p1 as Composer
                // The view model and the SettingsState object are both those stored when this
                // lambda was built.
                HabitDialogs.ThemeModeRow(mode, viewModel, settings, composer, a0.b_2.B(1))
            }

            14 -> {
                val viewModel = first as HabitViewModel
                val scope = second as CoroutineScope
                val listState = third as E.F_2
                val composer = p1 as Composer
                val changed = p2 as Int
                // Kind 14 reads p2 as the changed flags and decides whether to skip the same way
                // kind 8 does.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // changedInstance compares scope by identity, while changed compares listState
                    // with equals; or keeps both slot reads running every time.
                    val clickChanged = composer.changedInstance(scope) or composer.changed(listState)
                    var onGoToTop = composer.rememberedValue()
                    if (clickChanged || onGoToTop === Composer.Empty) {
                        // ScrollToTopAction kind 1 holds the scope and list state, so a new scope
                        // or list state gives the tab row a new callback.
                        onGoToTop = ScrollToTopAction(scope, listState, 1)
                        composer.updateRememberedValue(onGoToTop)
                    }
                    // While scope and listState are unchanged, the tab row receives the same
                    // callback object on every recomposition.
                    HabitListComponents.HabitTypeTabRow(viewModel, onGoToTop as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            15 -> {
                // groups may be any Iterable, but each element must be a GroupTabItem or the cast
                // inside the loop throws.
                val groups = first as Iterable<*>
                val viewModel = second as HabitViewModel
                val drawerState = third as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Remembered slots inside the loop are matched by position. Each tab keeps its
                    // own callback slot only while the group count and order stay the same.
                    groups.forEachIndexed { position, entry ->
                        val tab = entry as GroupTabItem
                        // A tab is selected only when the selected index equals its position. An
                        // index outside 0 until the group count selects none.
                        val selected = viewModel.selectedGroupIndex.intValue == position
                        // position is part of the change check, so a tab that moves to another
                        // index rebuilds its callback with the new index; with three groups and
                        // selectedGroupIndex 1, only the second tab is selected.
                        val tabChanged = composer.changedInstance(viewModel) or composer.changed(position) or
                            composer.changed(drawerState)
                        var onClick = composer.rememberedValue()
                        if (tabChanged || onClick === Composer.Empty) {
                            // position is captured per tab, so each click reports that tab's own
                            // index.
                            onClick = SelectGroupAction(viewModel, position, drawerState)
                            composer.updateRememberedValue(onClick)
                        }
                        // The selected flag and click come from this loop, while the tab's content
                        // is a GroupTabContent (kind 5) built for this entry and position, wrapped
                        // by i0.e_2.e.
                        W.f4_2.b(
                            selected, onClick as () -> Unit, null, false,
                            i0.e_2.e(-2047427116, GroupTabContent(tab, position, 5, viewModel), composer),
                            0L, 0L, composer, 24576, 492
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Reached for index 16 and any other value not listed above.
                val date = first as LocalDate
                // entries is an untyped list, handed to HabitDayCell as stored.
                val entries = second as List<*>
                val habit = third as Habit
                val composer = p1 as Composer
                CalendarComponents.HabitDayCell(date, entries, habit, composer, a0.b_2.B(1))
            }
