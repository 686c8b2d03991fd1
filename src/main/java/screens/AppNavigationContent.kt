/*
 * Builds the navigation graph inside the root scaffold's content and registers every route with
 * its screen and the view models that screen needs. HabitViewModel and SubscriptionViewModel come
 * from the caller and are shared across routes. The auth and app view models are used when the
 * caller supplies them; otherwise each route resolves its own through Koin. Routes that need
 * settings show nothing while settingsState is null.
 */
package screens

import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.calendar.HabitDetailsScreen
import app.common.UiActions
import androidx.compose.runtime.currentComposer
import app.habit.editor.HabitEditorScreen
import app.navigation.DetailsRoute
import app.signin.SignInScreen
import authentication.AuthViewModel
import habit.viewmodel.BillingViewModel
import habit.viewmodel.HabitViewModel
import habit.viewmodel.SubscriptionViewModel
import routes.CreateAccountDestination
import routes.GroupsDestination
import routes.HomeDestination
import routes.SettingsDestination
import routes.SignInDestination
import settings.SettingsState
import viewmodel.AppViewModel
import kotlin.reflect.KClass
import org.koin.androidx.compose.koinViewModel
import route.AddHabit

/**
 * The root scaffold's content: the NavHost of the app's routes, starting at the route AppHelpers.AuthRoute chose.
 */
class AppNavigationContent(
    val navController: NavHostController,
    val startDestination: KClass<*>,
    val authViewModel: AuthViewModel?,
    val settingsState: SettingsState?,
    val mainViewModel: HabitViewModel,
    val appViewModel: AppViewModel?,
    val subViewModel: SubscriptionViewModel,
) : (Any?, Composer, Int) -> Unit {
    /**
     * padding arrives as Any? and is cast to PaddingValues, which throws if the caller passes
     * anything else.
     */
    override fun invoke(padding: Any?, composer: Composer, flags: Int) = composer.lowered {
        // The activity's: the editor's Save and Delete leave the route before their write, which the route's own would cancel.
        val editorBilling: BillingViewModel = koinViewModel()
        // startDestination is a class, so the start route is chosen by type rather than by a route
        // string.
        NavHost(navController, startDestination, Modifier.padding(padding as PaddingValues)) {
            composable<SignInDestination> { SignInScreen(navController, false, authViewModel ?: koinViewModel(), settingsState) }
            // Both sign-in routes use SignInScreen and differ only in the boolean flag.
            composable<CreateAccountDestination> { SignInScreen(navController, true, authViewModel ?: koinViewModel(), settingsState) }
            // Home gets the caller's HabitViewModel rather than one scoped to this route, so its
            // state outlives the route.
            composable<HomeDestination> { settingsState?.let { HomeScreen(it, navController, mainViewModel) } }
            // appViewModel!! throws if the Groups route opens while the caller supplied no app
            // view model.
            composable<GroupsDestination> { settingsState?.let { GroupsScreen(it, navController, mainViewModel, appViewModel!!) } }
            composable<SettingsDestination> {
                settingsState?.let { UiActions.SettingsContent(it, navController, appViewModel ?: koinViewModel(), authViewModel ?: koinViewModel(), currentComposer, 0) }
            }
            composable<routes.AuthState> { app.util.AppHelpers.AuthScreen(navController, authViewModel ?: koinViewModel(), androidx.compose.runtime.currentComposer, 0) }
            composable<AddHabit> { settingsState?.let { HabitEditorScreen(navController, mainViewModel, editorBilling, it) } }
            composable<DetailsRoute> { entry ->
                val route = entry.toRoute<DetailsRoute>()
                // A null id becomes an empty string. The details screen's second view model is
                // resolved by Koin inside this entry's composable.
                settingsState?.let { HabitDetailsScreen(route.id.orEmpty(), route.name, route.type, mainViewModel, koinViewModel(), it, subViewModel, navController) }
            }
        }
    }
}
