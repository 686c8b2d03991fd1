// Plain stand-in for Google Mobile Ads' interstitial ad (not served): only the type is used so far.
package com.google.android.gms.ads.interstitial

class InterstitialAd private constructor()
