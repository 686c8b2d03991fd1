// Plain stand-in for Google Mobile Ads' rewarded ad (not served): only the type is used so far.
package com.google.android.gms.ads.rewarded

class RewardedAd private constructor()
