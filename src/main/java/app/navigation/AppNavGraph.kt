/*
 * Registers five destinations on a navigation graph builder, each keyed by a route type and
 * rendering a screen host composable. The nav controller, settings host and view models are
 * captured at construction and passed to the hosts, so every screen gets the same instances. Only
 * the settings destination overrides the default transitions.
 */
package app.navigation

import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import habit.viewmodel.DbOperationViewModel
import habit.viewmodel.MainViewModel
import habit.viewmodel.SubscriptionViewModel

class AppNavGraph(
    val navController: NavHostController,
    val authViewModel: AuthStateViewModel,
    val host: SettingsHost,
    val mainViewModel: MainViewModel,
    val dbOperationViewModel: DbOperationViewModel,
    val subscriptionViewModel: SubscriptionViewModel
) : (NavGraphBuilder) -> Unit {
    override fun invoke(graph: NavGraphBuilder) {
        graph.composable<AuthRoute> {
            AuthScreenHost(navController, authViewModel, host)
        }
        graph.composable<PaywallRoute> {
            SubscriptionScreenHost(
                navController = navController,
                navHost = host,
                mainVm = mainViewModel,
                dbVm = dbOperationViewModel,
                subscriptionVm = subscriptionViewModel
            )
        }
        graph.composable<HomeRoute> {
            MainScreenHost(host, navController, mainViewModel, dbOperationViewModel)
        }
        graph.composable<OnboardingRoute> {
            OnboardingScreenHost(host, navController, subscriptionViewModel, authViewModel)
        }
        // Settings rises from one full height below and drops back there when popped. When another
        // screen is pushed over it, it moves up by a fifth of its height and later returns from
        // that offset. At a height of 1000 px, enter starts at 1000 and exit ends at -200.
        graph.composable<SettingsRoute>(
            enterTransition = { slideInVertically { fullHeight -> fullHeight } },
            exitTransition = { slideOutVertically { fullHeight -> -fullHeight / 5 } },
            popEnterTransition = { slideInVertically { fullHeight -> -fullHeight / 5 } },
            popExitTransition = { slideOutVertically { fullHeight -> fullHeight } }
        ) {
            NavRoute(navController, mainViewModel, subscriptionViewModel, host)
        }
    }
}
