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
 * The constructor overload sets kind: 0 for the habit list, 1 for the account screen and 2 for the
 * details route.
 */
class NavRouteLambda: Function4<Any?, Any?, Any?, Any?, Any?> {

    val kind: Int
    val navController: NavHostController
    /**
     * anchor holds a HabitsViewModel for kinds 0 and 2 and an AccountViewModel for kind 1. route
     * holds a y_2 for kind 0 and a SessionViewModel otherwise.
     */
    val anchor: a0_2
    val route: Any?
    val viewModel: AppState

    constructor(navController: NavHostController, anchor: HabitsViewModel, route : SessionViewModel, viewModel: AppState,){
        this.kind = 2
        this.navController = navController
        this.anchor = anchor
        this.route = route
        this.viewModel = viewModel

    }

    constructor(viewModel: AppState, navController: NavHostController, route : SessionViewModel, anchor: AccountViewModel
        ){
        this.kind = 1
        this.viewModel = viewModel
        this.navController = navController
        this.route = route
        this.anchor = anchor

    }


    constructor( viewModel: AppState,loadState: y_2,navController: NavHostController, anchor: HabitsViewModel,){
        this.kind = 0
        this.viewModel =viewModel
        this.route = loadState
        this.navController = navController
        this.anchor = anchor

    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val unit = Unit
        when (this.kind) {
            0 -> {
                val loadState = this.route as y_2
                val navController = this.navController
                val anchor = this.anchor as HabitsViewModel
                val parameter2 = p1 as AnimatedContentScope
                // Kind 0 expects a Pair whose first element is the habit list. A non-list first
                // element fails the cast.
                val backStackEntry = p2 as Pair<*, *>
                val navController1 = p3 as Composer
                val changed = p4 as Int
                HabitListScreens.HabitList(backStackEntry.first as List<*>, viewModel, loadState , navController, anchor, navController1 , 0)
                return unit

            }

            1 -> {
                val route = this.route as SessionViewModel
                val navController = this.navController
                val anchor = this.anchor as AccountViewModel
                val parameter2 = p1 as AnimatedContentScope
                val backStackEntry = p2 as NavBackStackEntry
                val navController1 = p3 as Composer
                val changed = p4 as Int
                // This kind passes a fixed 4096 flag rather than changed.
                AccountScreens.AccountScreen(this.viewModel, navController, route, anchor, navController1 , 4096)
                return unit
            }
        }
        // Only kind 2 reaches this point.
        val route = this.route as SessionViewModel
        val navController = this.navController
        val anchor = this.anchor  as HabitsViewModel
        val parameter2 = p1 as AnimatedContentScope
        val backStackEntry = p2 as NavBackStackEntry
        val navController1 = p3 as Composer
        val changed = p4 as Int
        // Route arguments decoded from the back stack entry
        val routeArgs = aa.f_2.e0(backStackEntry, DetailsRoute::class) as DetailsRoute
        val appState = this.viewModel
        // The id, name and type are passed through unchanged.
        val routeId = routeArgs.id
        val routeName = routeArgs.name
        val routeType = routeArgs.type
        aa.f_2.g(routeId, routeName, routeType, navController, anchor, route, appState, navController1 , 0)
        return unit
    }
}
