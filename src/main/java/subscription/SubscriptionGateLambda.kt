/*
 * Serves as a composable lambda in two roles, chosen by changed. The secondary constructor leaves
 * changed null, which makes this the slot content. A value makes it the restart lambda that
 * composes the gate again with flags derived from that value.
 */
package subscription

import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer
import androidx.compose.runtime.shouldExecute

import app.util.AppHelpers
import habit.viewmodel.HabitViewModel
import habit.viewmodel.SubscriptionViewModel

/**
 * The root scaffold's paywall gate: without `changed` it is the slot content that composes AppHelpers.SubscriptionGate,
 * with it the gate's restarter.
 */
class SubscriptionGateLambda(
    val navController: NavHostController,
    val subViewModel: SubscriptionViewModel,
    val mainViewModel: HabitViewModel,
    val changed: Int?,
) : (Composer, Int) -> Unit {

    constructor(navController: NavHostController, subViewModel: SubscriptionViewModel, mainViewModel: HabitViewModel) :
        this(navController, subViewModel, mainViewModel, null)

    override fun invoke(composer: Composer, flags: Int) {
        if (changed != null) {
            // As restarter it composes the gate directly, with no skip test, and returns.
            AppHelpers.SubscriptionGate(navController, subViewModel, mainViewModel, composer, a0.b_2.B(changed or 1))
            return
        }
        val composerImpl = composer as Composer
        // Compose's skip test: unless the flags report a change or the composer refuses to skip,
        // the gate is not composed again.
        if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
            AppHelpers.SubscriptionGate(navController, subViewModel, mainViewModel, composerImpl, 0)
        } else {
            // A skipped group must still be closed, so the slot table stays balanced.
            composerImpl.skipToGroupEnd()
        }
    }
}
