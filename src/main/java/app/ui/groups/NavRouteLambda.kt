/*
 * Maps a navigation destination to a screen call. Each constructor fixes kind and the values that
 * screen needs. invoke is called with an AnimatedContentScope, the entry, a Composer and flags,
 * and casts the stored values back. Kind 0 calls HabitListScreens.HabitList and kind 1 calls
 * AccountScreens.AccountScreen. Any other kind decodes DetailsRoute arguments from the back stack
 * entry and passes them to aa.f_2.g.
 */
package app.ui.groups

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import H.y_2
import androidx.lifecycle.a0_2
import app.account.AccountViewModel
import app.navigation.DetailsRoute
import app.state.AppState
import app.ui.account.AccountScreens
import app.ui.habits.HabitListScreens
import app.viewmodel.HabitsViewModel
import app.viewmodel.SessionViewModel

/**
 * The constructor used decides kind, and invoke relies on kind to pick the casts for route and
 * screenViewModel.
 */
class NavRouteLambda: Function4<Any?, Any?, Any?, Any?, Any?> {

    val kind: Int
    val navController: NavHostController
    /**
     * screenViewModel holds a HabitsViewModel for kinds 0 and 2 and an AccountViewModel for kind 1. route
     * holds a y_2 for kind 0 and a SessionViewModel otherwise.
     */
    val screenViewModel: a0_2
    val route: Any?
    val appState: AppState

    /**
     * For kind 2, the entry is decoded as a DetailsRoute.
     */
    constructor(navController: NavHostController, screenViewModel: HabitsViewModel, route : SessionViewModel, appState: AppState,){
        this.kind = 2
        this.navController = navController
        this.screenViewModel = screenViewModel
        this.route = route
        this.appState = appState

    }

    /**
     * For kind 1, invoke calls AccountScreens.AccountScreen.
     */
    constructor(appState: AppState, navController: NavHostController, route : SessionViewModel, screenViewModel: AccountViewModel
        ){
        this.kind = 1
        this.appState = appState
        this.navController = navController
        this.route = route
        this.screenViewModel = screenViewModel

    }


    /**
     * For kind 0, invoke expects p2 to be a Pair whose first element is a List, rather than a
     * NavBackStackEntry.
     */
    constructor( appState: AppState,loadState: y_2,navController: NavHostController, screenViewModel: HabitsViewModel,){
        this.kind = 0
        this.appState =appState
        this.route = loadState
        this.navController = navController
        this.screenViewModel = screenViewModel

    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (this.kind) {
            0 -> {
                val loadState = this.route as y_2
                val navController = this.navController
                val screenViewModel = this.screenViewModel as HabitsViewModel
                val scope = p1 as AnimatedContentScope
                val backStackEntry = p2 as Pair<*, *>
                val composer = p3 as Composer
                val changed = p4 as Int
                // Only the pair's first element is used, cast to List, and 0 is passed in place of
                // the changed flags.
                HabitListScreens.HabitList(backStackEntry.first as List<*>, appState, loadState , navController, screenViewModel, composer , 0)
                return Unit

            }

            1 -> {
                val route = this.route as SessionViewModel
                val navController = this.navController
                val screenViewModel = this.screenViewModel as AccountViewModel
                val scope = p1 as AnimatedContentScope
                val backStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = p4 as Int
                // The account screen takes the app state, the nav controller, the SessionViewModel
                // held in route and the AccountViewModel.
                AccountScreens.AccountScreen(this.appState, navController, route, screenViewModel, composer , 4096)
                return Unit
            }
        }
        // This point is reached for kind 2, the only other value a constructor sets.
        val route = this.route as SessionViewModel
        val navController = this.navController
        val screenViewModel = this.screenViewModel  as HabitsViewModel
        val scope = p1 as AnimatedContentScope
        val backStackEntry = p2 as NavBackStackEntry
        val composer = p3 as Composer
        val changed = p4 as Int
        // Route arguments decoded from the back stack entry
        val routeArgs = aa.f_2.e0(backStackEntry, DetailsRoute::class) as DetailsRoute
        val routeId = routeArgs.id
        val routeName = routeArgs.name
        val routeType = routeArgs.type
        // The id, name and type from the route go to aa.f_2.g together with the nav controller,
        // both view models and the app state.
        aa.f_2.g(routeId, routeName, routeType, navController, screenViewModel, route, appState, composer , 0)
        return Unit
    }
}
