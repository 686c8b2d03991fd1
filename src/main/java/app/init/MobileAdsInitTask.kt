/*
 * Runs AdsInitializer on the IO dispatcher two seconds after run starts, only when enableAds is
 * true, then logs once that call returns.
 */
package app.init

import android.util.Log
import com.welnevik.habit_tracker.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MobileAdsInitTask(
    private val enableAds: Boolean,
    private val activity: MainActivity
) {
    suspend fun run() {
        if (!enableAds) return
        delay(2_000)
        withContext(Dispatchers.IO) { AdsInitializer(activity, null).invoke(this, null) }
        Log.i("AdManager", "Mobile Ads SDK Initialized")
    }
}
