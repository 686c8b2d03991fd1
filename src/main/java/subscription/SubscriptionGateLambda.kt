package subscription

import a0.K
import a0.N

import app.util.AppHelpers
import habit.viewmodel.HabitViewModel
import habit.viewmodel.SubscriptionViewModel

/**
 * The root scaffold's paywall gate: without `changed` it is the slot content that composes AppHelpers.SubscriptionGate,
 * with it the gate's restarter.
 */
class SubscriptionGateLambda(
    val navController: G2.E_2,
    val subViewModel: SubscriptionViewModel,
    val mainViewModel: HabitViewModel,
    val changed: Int?,
) : (a0.l_2, Int) -> Unit {

    constructor(navController: G2.E_2, subViewModel: SubscriptionViewModel, mainViewModel: HabitViewModel) :
        this(navController, subViewModel, mainViewModel, null)

    override fun invoke(composer: a0.l_2, flags: Int) {
        if (changed != null) {
            AppHelpers.SubscriptionGate(navController, subViewModel, mainViewModel, composer, a0.b_2.B(changed or 1))
            return
        }
        val composerImpl = composer as a0.p_2
        if (composerImpl.K(flags and 1, (flags and 3) != 2)) {
            AppHelpers.SubscriptionGate(navController, subViewModel, mainViewModel, composerImpl, 0)
        } else {
            composerImpl.N()
        }
    }
}
