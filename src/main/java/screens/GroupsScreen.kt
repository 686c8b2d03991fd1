/*
 * Composes the group list screen. A single showDialog state is shared by the top bar and the
 * content, so opening the add dialog from one shows it in the other. A single snackbar host is
 * shared by the loader and the Scaffold. Groups are read from HabitViewModel.dataResult, while
 * loading and writes go through GroupsViewModel.
 */
package screens

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import app.ui.groups.GroupLoadCoroutine
import app.auth.ComposeScreenContent
import app.ui.groups.HabitGroupsContent
import app.viewmodel.GroupsViewModel
import habit.viewmodel.HabitViewModel
import kotlinx.coroutines.CoroutineScope
import settings.SettingsState

/**
 * The group list: the add dialog and the group cards (HabitGroupsContent kind 0), the group events in a snackbar; the
 * top bar is ComposeScreenContent kind 2 (HabitScreens.GroupsTopBar: count, add, sort).
 */
@Composable
fun GroupsScreen(settings: SettingsState, navController: NavHostController, habitVm: HabitViewModel, groupsVm: GroupsViewModel) {
    val showDialog = remember { mutableStateOf(false) }
    val host = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // The content recomposes whenever dataResult changes, including when ErrorHandler with a
    // nonzero kind stores an ErrorResult there.
    val groups = habitVm.dataResult.collectAsState()
    // Keyed on Unit, so the load starts once each time the screen enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) { (GroupLoadCoroutine(groupsVm, scope, host, null) as suspend CoroutineScope.() -> Unit)(this) }
    Scaffold(
        topBar = { ComposeScreenContent(navController, settings, habitVm, showDialog, 2)(currentComposer, 0) },
        snackbarHost = { SnackbarHost(host) },
    ) { padding ->
        HabitGroupsContent(groupsVm, settings, showDialog, groups, 0)(padding, currentComposer, 0)
    }
}
