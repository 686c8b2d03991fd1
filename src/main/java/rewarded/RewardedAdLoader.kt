/*
 * One process-wide slot for a rewarded ad; null while none is held.
 */
package rewarded

import com.google.android.gms.ads.rewarded.RewardedAd

/** The shared rewarded ad. */
object RewardedAdLoader {
    var rewardedAd: RewardedAd? = null
}
