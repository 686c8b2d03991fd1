/*
 * The load callback for the app-open ad. A successful load stores the ad and the wall-clock time
 * in AppOpenAdManager. A failed load only logs, so the slot and the load time stay as they were.
 */
package adcallbacks

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import appopen.AppOpenAdManager

/** Keeps a loaded app-open ad and its load time for MainActivity.onRestart. */
class AppOpenAdLoadListener : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        AppOpenAdManager.appOpenAd = ad
        // This is set right after the ad, so both fields describe the same load.
        AppOpenAdManager.loadTime = System.currentTimeMillis()
        Log.i("AdManager", "AppOpenAd: Loaded")
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.i("AdManager", "AppOpenAd: Failed to load: ${error.message}")
    }
}
