/*
 * Keeps app-open, interstitial and rewarded ads requested in the background. run waits five
 * seconds, then calls preload once per five-second pass until its coroutine stops being active or
 * enableAds is false. preload checks a cached field on each loader object and starts a load only
 * when that slot is empty, or when the app-open ad is at least four hours old. It picks each unit
 * id from useTestAds.
 */
package app.init

import adcallbacks.AppOpenAdLoadListener as AppOpenAdCallback
import adcallbacks.InterstitialAdCallback
import adcallbacks.RewardedAdCallback
import android.content.Context
import android.util.Log
import appopen.AppOpenAdManager as AppOpenAdLoader
import com.welnevik.habit_tracker.MainActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import interstitial.InterstitialAdLoader
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import rewarded.RewardedAdLoader

class AdsPreloadTask(
    private val enableAds: Boolean,
    private val activity: MainActivity,
    private val useTestAds: Boolean
) {
    suspend fun run() {
        // Returns before the first wait, so a disabled or cancelled task issues no request at all.
        if (!currentCoroutineContext().isActive || !enableAds) return
        delay(5_000)
        while (true) {
            preload(activity.applicationContext, useTestAds)
            // Checked after each pass; a cancellation during delay also ends the loop, because
            // delay throws CancellationException.
            if (!currentCoroutineContext().isActive || !enableAds) return
            delay(5_000)
        }
    }

    private fun preload(context: Context, useTest: Boolean) {
        // APP OPEN: request a new ad unless a cached one is younger than four hours
        if (AppOpenAdLoader.appOpenAd == null ||
            System.currentTimeMillis() - AppOpenAdLoader.loadTime >= 4L * 60 * 60 * 1000
        ) {
            val id = if (useTest) "ca-app-pub-3940256099942544/9257395921" else "<APP_OPEN_AD_UNIT_ID>"
            AppOpenAd.load(context, id, AdRequest.Builder().build(), AppOpenAdCallback())
            Log.i("AdManager", "AppOpenAd: Requested")
        }

        // INTERSTITIAL
        if (InterstitialAdLoader.sharedAdsLoader == null) {
            val id = if (useTest) "ca-app-pub-3940256099942544/1033173712" else "<INTERSTITIAL_AD_UNIT_ID>"
            // Only the cached field is checked, so this request repeats on every pass until that
            // field becomes non-null.
            InterstitialAd.load(context, id, AdRequest.Builder().build(), InterstitialAdCallback())
            Log.i("AdManager", "InterstitialAd: Requested")
        }

        // REWARDED
        if (RewardedAdLoader.rewardedAd == null) {
            val id = if (useTest) "ca-app-pub-3940256099942544/5224354917" else "<REWARDED_AD_UNIT_ID>"
            RewardedAd.load(context, id, AdRequest.Builder().build(), RewardedAdCallback())
            Log.i("AdManager", "RewardedAd: Requested")
        }
    }
}
