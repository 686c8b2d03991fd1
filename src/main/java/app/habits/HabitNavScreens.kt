package app.habits

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.model.HabitType
import app.ui.topBarColors
import app.util.HabitStyleHolder
import habit.viewmodel.MainViewModel
import habit.viewmodel.SubscriptionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowHabitScreen(
    navController: NavController,
    habitName: String,
    habitTypeName: String,
    subscriptionViewModel: SubscriptionViewModel,
) {
    // The star action appears only while this reports an active subscription.
    val isSubscribed = subscriptionViewModel.isSubscriptionActive()
    // valueOf throws IllegalArgumentException unless habitTypeName exactly matches a HabitType
    // constant name.
    val currentHabitType = HabitType.valueOf(habitTypeName)
    // The bar is tinted by the habit type's position in HabitType
    val iconColor = when (currentHabitType.ordinal) {
        // Reordering HabitType's constants changes these colours, and a fourth constant reaches
        // the else branch and throws during composition.
        0 -> MaterialTheme.colorScheme.primary
        1 -> MaterialTheme.colorScheme.secondary
        2 -> MaterialTheme.colorScheme.error
        else -> throw NoWhenBranchMatchedException()
    }
    val connection = topBarColors()
    TopAppBar(
        title = {
            Text(text = habitName, color = iconColor)
        },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    tint = iconColor,
                )
            }
        },
        actions = {
            if (isSubscribed) {
                // The star is shown only to subscribers.
                Icon(imageVector = Icons.Filled.Star, contentDescription = null)
            }
        },
        colors = connection,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowDrawerScreen(
    navController: NavController,
    drawerState: DrawerState,
    scopeUp: CoroutineScope,
    showMenuButton: Boolean,
    mainViewModel: MainViewModel,
) {
    val observedGroup = mainViewModel.title.value

    // remember keeps one HabitStyleHolder across recompositions, so the drawer actions do not get
    // a fresh holder each frame.
    val styleHolder = remember {
        HabitStyleHolder()
    }
    val contentSpacing = topBarColors()

    TopAppBar(
        title = {
            Text(text = observedGroup)
        },
        navigationIcon = {
            if (showMenuButton) {
                IconButton(onClick = {
                    // Toggles the drawer between open and closed
                    scopeUp.launch {
                        // currentValue changes only once an animation settles, so a tap while the
                        // drawer is still opening calls open again rather than closing it.
                        if (drawerState.currentValue == DrawerValue.Closed) {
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
        colors = contentSpacing,
    )
}
