/*
 * Draws the top bar of the drawer screens. The title comes from the view model, an optional menu
 * button toggles the caller's drawer through the caller's coroutine scope, and the actions slot
 * shows the drawer actions with one remembered style holder. The drawer itself belongs to the
 * caller; this bar only changes its state.
 */
package app.habits

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.ui.topBarColors
import app.util.HabitStyleHolder
import habit.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * If scope is already cancelled, the launched toggle is cancelled at once and the drawer does not
 * move.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowDrawerScreen(
    navController: NavController,
    drawerState: DrawerState,
    scope: CoroutineScope,
    showMenuButton: Boolean,
    mainViewModel: MainViewModel,
) {
    // The title is read during composition and handed to Text as a plain string.
    val observedGroup = mainViewModel.title.value

    // remember keeps one HabitStyleHolder across recompositions, so the drawer actions do not get
    // a fresh holder each frame.
    val styleHolder = remember {
        HabitStyleHolder()
    }
    val colors = topBarColors()

    TopAppBar(
        title = {
            Text(text = observedGroup)
        },
        navigationIcon = {
            if (showMenuButton) {
                IconButton(onClick = {
                    // Toggles the drawer between open and closed
                    scope.launch {
                        // currentValue changes only once an animation settles, so a tap while the
                        // drawer is still opening calls open again rather than closing it.
                        if (drawerState.currentValue == DrawerValue.Closed) {
                            // open and close are suspend functions that return only when the
                            // animation ends, which is why the toggle runs in a launched coroutine
                            // instead of inside onClick.
                            drawerState.open()
                        } else {
                            drawerState.close()
                        }
                    }
                }) {
                    // With showMenuButton false the bar has no navigation icon and the drawer
                    // cannot be toggled from here.
                    Icon(imageVector = Icons.Filled.Menu, contentDescription = null)
                }
            }
        },
        actions = {
            HabitDrawerActions(styleHolder = styleHolder, navController = navController)
        },
        colors = colors,
    )
}
