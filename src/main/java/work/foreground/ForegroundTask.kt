/*
 * Runs one of five UI actions selected by kind, reading four untyped slots that each branch casts
 * to the types it needs, and always returns Unit. The secondary constructor fills the slots in the
 * order the kind 2 branch reads them, so callers opening the store page need not know the
 * positional layout. Branches either launch work in a coroutine scope, show snackbars, or update
 * view model state and then run the supplied callbacks.
 */
package work.foreground

import ui.feedback.DismissRunnable
import ui.feedback.SnackbarFlag
import snackbar.SnackbarOfflineAction
import androidx.compose.ui.platform.UriHandler as UrlOpener
import androidx.compose.material3.SnackbarHostState
import habit.ui.showSnackbar
import app.util.AppHelpers
import habit.viewmodel.HabitViewModel
import habit.viewmodel.SubscriptionViewModel
import com.welnevik.habit_tracker.shared.core_domain.model.group.Group
import android.content.Context
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.navigation.StartListener
import habit.viewmodel.BillingViewModel
import habit.viewmodel.HabitDeleteCoroutine
import habit.viewmodel.getHabit

class ForegroundTask (
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind:Int
) : () -> Any? {

    /**
     * Puts the scope, host and URI handler in the first three slots and the context in fourth,
     * matching the casts in branch 2.
     */
    constructor(
        context: Context,
        appScope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        uriHandler: UrlOpener
    ) : this(
        first = appScope,
        second = snackbarHostState,
        third = uriHandler,
        fourth = context,
        kind = 2
    ) {

    }

    override fun invoke(): Any?  {

        when(kind){
            1-> {
                val billingViewModel = first as BillingViewModel
                val habitViewModel  = second  as HabitViewModel
                val showConfirmationDialog = third as MutableState<Boolean>
                val navController = fourth as NavController
                // The dialog is hidden before the delete coroutine is launched.
                showConfirmationDialog.value = false
                // The habit is taken from the view model when the action runs, after the dialog
                // has been hidden.
                val habitToDelete = habitViewModel.getHabit()
                billingViewModel.viewModelScope.launch(
                    block = HabitDeleteCoroutine(
                        billingViewModel, habitToDelete, StartListener(navController, 13), null
                    )
                )
            }
            2-> {
                val appScope = first as CoroutineScope
                val snackbarHostState = second as SnackbarHostState
                val uriHandler = third as UrlOpener
                val context = fourth as Context

                // Opens the store page only when AppHelpers reports a network; otherwise an
                // offline snackbar action is launched in appScope instead.
                if (AppHelpers.isNetworkAvailable(context)) { uriHandler.openUri("https://play.google.com/store/apps/details?id=YOUR_APP_ID") }
                else { appScope.launch(block = SnackbarOfflineAction(snackbarHostState, null)) }
            }
            3-> {
                val snackbar = first as SnackbarFlag
                val appScope = second as CoroutineScope
                val snackbarHostState = third as SnackbarHostState
                val message = fourth as String

                // The ready flag is cleared right after the message is shown and DismissRunnable
                // is posted to the main thread 1000 ms later, so calls in between show nothing.
                if (snackbar.ready.value) {
                    appScope.showSnackbar(
                        host = snackbarHostState,
                        message = message
                    )
                    snackbar.ready.value = false
                    Handler(Looper.getMainLooper()).postDelayed(DismissRunnable(snackbar, 0), 1000)
                }
            }
            4-> {

                val appScope = first as CoroutineScope
                val snackbarHostState = second as SnackbarHostState
                val habitViewModel = third as SubscriptionViewModel
                val proceedAction = fourth as () -> Unit
                // Both casts throw if the state values are not Booleans; the checks run in order,
                // so an unlinked state is reported even when subscribed is true.
                val linked = habitViewModel.loadingState.value as Boolean
                val subscribed = habitViewModel.expiredState.value as Boolean


                if (!linked) {
                    appScope.showSnackbar(
                        host = snackbarHostState,
                        message = "Link your guest account or sign in to continue"
                    )
                } else if (subscribed) {
                    appScope.showSnackbar(
                        host = snackbarHostState,
                        message = "You have already subscribed"
                    )
                } else {
                    // Reached only when linked is true and subscribed is false.
                    proceedAction()
                }
            }
            else -> {
                val habitViewModel = first as HabitViewModel
                val group = second as Group
                val onSelected = third as ()->Unit
                val cancel = fourth as () -> Unit
                // Stores the group's name in selectedHabitId, then runs onSelected and cancel in
                // that order.
                habitViewModel.selectedHabitId.value = group.name
                onSelected()
                cancel()
            }
        }
        return Unit
    }
}
