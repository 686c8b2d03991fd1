/*
 * The load callback for rewarded ads. A loaded ad replaces whatever RewardedAdLoader.rewardedAd
 * held. A failure only logs its message, so an earlier ad stays available.
 */
package adcallbacks

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import rewarded.RewardedAdLoader

/** Keeps a loaded rewarded ad in the shared slot that AdsPreloadTask fills and MainActivity clears. */
class RewardedAdCallback : RewardedAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedAd) {
        // A newer load overwrites an unshown ad already in the slot.
        RewardedAdLoader.rewardedAd = ad
        Log.i("AdManager", "RewardedAd: Loaded")
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.i("AdManager", "RewardedAd: Failed to load: ${error.message}")
    }
}
