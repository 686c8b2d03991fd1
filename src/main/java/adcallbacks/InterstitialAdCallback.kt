/*
 * The load callback for interstitial ads. A loaded ad replaces whatever
 * InterstitialAdLoader.sharedAdsLoader held. A failure only logs its message and leaves an earlier
 * ad in the slot.
 */
package adcallbacks

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import interstitial.InterstitialAdLoader

/** Keeps a loaded interstitial ad in the shared slot that AdsPreloadTask fills and MainActivity clears. */
class InterstitialAdCallback : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        // A newer load overwrites the slot even when an unshown ad is still there.
        InterstitialAdLoader.sharedAdsLoader = ad
        Log.i("AdManager", "InterstitialAd: Loaded")
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.i("AdManager", "InterstitialAd: Failed to load: ${error.message}")
    }
}
