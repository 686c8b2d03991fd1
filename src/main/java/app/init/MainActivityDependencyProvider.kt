/*
 * Resolves one of four dependencies for MainActivity, chosen by the kind fixed at construction. 0
 * yields FirebaseAuth and 1 the notifier, both from the activity's Koin scope. 2 yields a
 * HabitViewModel and every other value a SubscriptionViewModel, both tied to the activity's
 * ViewModelStore. As a () -> Any? function it queries Koin on each call and leaves the cast to the
 * caller.
 */
package app.init

import com.welnevik.habit_tracker.MainActivity
import com.google.firebase.auth.FirebaseAuth
import habit.viewmodel.HabitViewModel
import habit.viewmodel.SubscriptionViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import habit.notification.HabitNotifier as SyncNotifier

@OptIn(KoinInternalApi::class)
class MainActivityDependencyProvider(
    private val kind: Int,
    private val activity: MainActivity
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.getKoinScope().get<FirebaseAuth>(FirebaseAuth::class, null)

        1 -> activity.getKoinScope().get<SyncNotifier>(SyncNotifier::class, null)

        2 -> resolveViewModel(
            HabitViewModel::class,
            activity.viewModelStore,
            extras = activity.defaultViewModelCreationExtras,
            scope = activity.getKoinScope()
        )

        else -> resolveViewModel(
            SubscriptionViewModel::class,
            activity.viewModelStore,
            extras = activity.defaultViewModelCreationExtras,
            scope = activity.getKoinScope()
        )
    }
}
