/*
 * One process-wide slot for an interstitial ad; null while none is held.
 */
package interstitial

import com.google.android.gms.ads.interstitial.InterstitialAd

/** The shared interstitial ad. */
object InterstitialAdLoader {
    var sharedAdsLoader: InterstitialAd? = null
}
