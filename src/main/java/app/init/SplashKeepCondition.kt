/*
 * Holds the splash screen while the activity's app state reports loading.
 */
package app.init

import androidx.core.splashscreen.SplashScreen
import com.welnevik.habit_tracker.MainActivity

/** Keeps the splash screen up while SubscriptionViewModel.loadingState is true. */
class SplashKeepCondition(private val activity: MainActivity, private val kind: Int) : SplashScreen.KeepOnScreenCondition {
    /**
     * A null loading value counts as not loading, so the splash is released.
     */
    override fun shouldKeepOnScreen(): Boolean = activity.getAppState().loadingState.value == true
}
