/*
 * Draws the top app bar for a single habit. The title shows the habit name, and the back button
 * pops the navigation stack. A star appears only while the subscription view model reports an
 * active subscription. The title and the back arrow share one color, picked from the habit type.
 */
package app.habits

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.model.HabitType
import app.theme.topBarColors
import habit.viewmodel.SubscriptionViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowHabitScreen(
    navController: NavController,
    habitName: String,
    habitTypeName: String,
    subscriptionViewModel: SubscriptionViewModel,
) {
    val isSubscribed = subscriptionViewModel.isSubscriptionActive()
    // valueOf throws IllegalArgumentException unless habitTypeName matches a HabitType constant
    // name exactly.
    val currentHabitType = HabitType.valueOf(habitTypeName)
    // The bar is tinted by the habit type's position in HabitType
    val typeColor = when (currentHabitType.ordinal) {
        // For example, ordinal 0 gives primary; any ordinal above 2 reaches the throwing else
        // branch.
        0 -> MaterialTheme.colorScheme.primary
        1 -> MaterialTheme.colorScheme.secondary
        2 -> MaterialTheme.colorScheme.error
        else -> throw NoWhenBranchMatchedException()
    }
    val colors = topBarColors()
    TopAppBar(
        title = {
            Text(text = habitName, color = typeColor)
        },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    tint = typeColor,
                )
            }
        },
        actions = {
            if (isSubscribed) {
                // Without a subscription nothing is drawn here, and the actions slot stays empty.
                Icon(imageVector = Icons.Filled.Star, contentDescription = null)
            }
        },
        colors = colors,
    )
}
