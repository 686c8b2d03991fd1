/*
 * Clears AppOpenAdManager.appOpenAd whether the shown app-open ad is dismissed or fails to show,
 * so the slot no longer holds a spent ad. Each outcome is logged under the AdManager tag.
 */
package adcallbacks

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import appopen.AppOpenAdManager

/** An app-open ad is shown once: when it is dismissed or fails to show, the shared slot is emptied. */
class AppOpenAdContentListener : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AppOpenAdManager.appOpenAd = null
        Log.i("AdManager", "AppOpenAd: Dismissed")
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AppOpenAdManager.appOpenAd = null
        Log.i("AdManager", "AppOpenAd: Failed to show: ${adError.message}")
    }
}
