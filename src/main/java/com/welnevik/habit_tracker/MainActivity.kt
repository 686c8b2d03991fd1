/*
 * Hosts the Compose screen and ties its lifecycle to shared objects. View models, auth, notifier
 * and app lock are built lazily on first access. onCreate sets up the splash screen and a
 * one-stream SoundPool. Ads are preloaded in onPause and shown in onRestart when the subscription
 * is active. Ad and sound holders are static, so onDestroy clears them. The companion's
 * authenticate runs biometric unlock and writes its outcome into the app lock manager's callback
 * state.
 */
package com.welnevik.habit_tracker

import androidx.compose.runtime.MutableState
import app.init.SoundLoadListener

import app.init.MainActivityContent

import habit.viewmodel.SubscriptionViewModel
import habit.viewmodel.HabitViewModel
import habit.notification.HabitNotifier

import app.init.ActivityResultHandler

import adcallbacks.AppOpenAdContentListener
import adcallbacks.AppOpenAdLoadListener

import app.init.SplashKeepCondition

import applock.AppLockAuthCallback
import applock.AppLockManager
import applock.AppLockHardwareUnavailable as AppLockNoHardware
import applock.AppLockNotEnrolled
import applock.AppLockUnavailable

import app.init.AnimationSoundManager

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.init.MainActivityDependencyProvider
import app.init.MainActivityInvoker

import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.util.Log

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.auth.FirebaseAuth


import interstitial.InterstitialAdLoader

import appopen.AppOpenAdManager

import rewarded.RewardedAdLoader

import kotlin.time.Duration.Companion.hours

class MainActivity : AppCompatActivity() {

    /**
     * Stored as Any and cast back to Lazy at each use; NONE mode skips locking, so its first read
     * should come from one thread only.
     */
    @JvmField
    val lazyHabitViewModel: Any = lazy(LazyThreadSafetyMode.NONE, MainActivityDependencyProvider(2, this))

    @JvmField
    val lazySubscriptionViewModel: Any = lazy(LazyThreadSafetyMode.NONE, MainActivityDependencyProvider(3, this))

    /**
     * SYNCHRONIZED, unlike the view models, so concurrent first reads from different threads still
     * build a single instance.
     */
    @JvmField
    val lazyFirebaseAuth: Any = lazy(LazyThreadSafetyMode.SYNCHRONIZED, MainActivityDependencyProvider(0, this))

    @JvmField
    val lazySyncNotifier: Any = lazy(LazyThreadSafetyMode.SYNCHRONIZED, MainActivityDependencyProvider(1, this))

    @JvmField
    val lazyAppLockManager = lazy(MainActivityInvoker(this, 0))

    /**
     * Registered in a field initializer because result launchers must be registered before the
     * activity reaches STARTED.
     */
    @JvmField
    val updateLauncher = registerForActivityResult(g.c_2(3), ActivityResultHandler(3))

    /**
     * Each call reads the lazy value; the first call builds the subscription view model.
     */
    fun getAppState() = (lazySubscriptionViewModel as Lazy<*>).value as SubscriptionViewModel

    // The names other files use for the fields above.
    val firebaseAuth get() = lazyFirebaseAuth as Lazy<FirebaseAuth>
    val habitViewModel get() = lazyHabitViewModel as Lazy<HabitViewModel>
    val preferences get() = habitViewModel.value
    val billingRepository get() = getAppState()
    val syncNotifier get() = lazySyncNotifier as Lazy<HabitNotifier>
    val appLockViewModel get() = lazyAppLockManager as Lazy<AppLockManager>
    val resultLauncher get() = updateLauncher
    /**
     * Instance shortcut that passes this activity to the companion's authenticate.
     */
    fun authenticate() = authenticate(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        val sdkInt = Build.VERSION.SDK_INT

        // Must run before super.onCreate so the splash theme is applied; the keep condition is
        // polled, and the splash stays while it returns true.
        val splashScreen = installSplashScreen()
        splashScreen.setKeepOnScreenCondition(SplashKeepCondition(this, 0))

        if (sdkInt >= 29) {
            C4.g_2.o(window)
        }

        super.onCreate(savedInstanceState)

        // Turn Crashlytics collection off
        val collectionEnabled = false
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(collectionEnabled)
        // The same false value is written into premiumState, so that state starts false on every
        // creation.
        getAppState().premiumState.value = collectionEnabled

        // Prepare the notification sound
        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        // One stream only, so at most one sound plays at a time.
        val pool = SoundPool.Builder().setMaxStreams(1).setAudioAttributes(attributes).build()
        AnimationSoundManager.soundPool = pool
        // load is asynchronous and returns the id at once; 0 is stored if the pool is null.
        AnimationSoundManager.soundId = pool?.load(this, R.raw.new_notification, 1) ?: 0
        AnimationSoundManager.soundPool?.setOnLoadCompleteListener(SoundLoadListener())

        val content = MainActivityContent(this, 1)
        d.d_2.a(this, i0.d_2(-825870663, content, true))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad holders are static, so they are cleared here rather than carried over to the next
        // activity instance.
        AppOpenAdManager.appOpenAd = null
        AppOpenAdManager.loadTime = 0L
        Log.i("AdManager", "AppOpenAd: Reset")
        InterstitialAdLoader.sharedAdsLoader = null
        Log.i("AdManager", "InterstitialAd: Reset")
        RewardedAdLoader.rewardedAd = null
        Log.i("AdManager", "RewardedAd: Reset")

        // Release frees the pool's resources; nulling it makes later safe calls on it do nothing.
        AnimationSoundManager.soundPool?.release()
        AnimationSoundManager.soundPool = null
    }

    override fun onPause() {
        super.onPause()
        val isSubActive = getAppState().isSubscriptionActive()
        val isPremium = getAppState().isPremium()

        // Load an app open ad unless a fresh one is already loaded
        if (isSubActive) {
            // Freshness example: 4 hours is 14,400,000 ms; an ad loaded 3 h 59 min ago skips the
            // reload, while one loaded exactly 4 h ago fails the check and is reloaded.
            if (AppOpenAdManager.appOpenAd != null && System.currentTimeMillis() - AppOpenAdManager.loadTime < 4.hours.inWholeMilliseconds) {
                return // Ad is already loaded
            }
            // isPremium picks which of the two ad units is requested.
            val adUnit = if (isPremium) {
                "ca-app-pub-3940256099942544/9257395921"
            } else "ca-app-pub-0000000000000000/0000000000"
            val adRequestBuilder = AdRequest.Builder()
            // The listener receives the loaded ad or the failure asynchronously, after onPause has
            // returned.
            AppOpenAd.load(this, adUnit, adRequestBuilder.build(), AppOpenAdLoadListener())
        }
    }

    /**
     * Shows the ad only when the subscription is active, a user is signed in (FirebaseAuth's
     * currentUser), and an ad under 4 hours old is held. Otherwise nothing is shown and the UI
     * renders as usual.
     */
    override fun onRestart() {
        super.onRestart()
        if (getAppState().isSubscriptionActive() &&
            ((lazyFirebaseAuth as Lazy<*>).value as FirebaseAuth).currentUser != null &&
            AppOpenAdManager.appOpenAd != null &&
            System.currentTimeMillis() - AppOpenAdManager.loadTime < 4.hours.inWholeMilliseconds
        ) {
            if (AppOpenAdManager.appOpenAd != null && System.currentTimeMillis() - AppOpenAdManager.loadTime < 4.hours.inWholeMilliseconds) {
                // If Ad is already loaded show it else skip to render ui view
                AppOpenAdManager.appOpenAd?.apply {
                    // The callback is set before show so it receives the events of this showing.
                    setFullScreenContentCallback(AppOpenAdContentListener())
                    show(this@MainActivity)
                }

                return
            }
            Log.i("AdManager", "AppOpenAd: Not Ready or Expired")
        }
    }

    companion object {

        @JvmStatic
        fun setLiveValue(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        @JvmStatic
        fun authenticate(activity: MainActivity) {
            // Reading the lazy here builds the app lock manager on the first unlock attempt.
            val appLock = activity.lazyAppLockManager.value as AppLockManager
            val onBiometricAuthCallback = appLock.onBiometricAuthCallback
            val prompt = appLock.prompt
            val biometricManager = BiometricManager.from(prompt)
            val sdkInt = Build.VERSION.SDK_INT

            // BIOMETRIC_STRONG | DEVICE_CREDENTIAL from API 30, BIOMETRIC_STRONG only below
            val authenticators = if (sdkInt >= 30) 32783 else 15
            // BiometricPrompt requires a negative button when device credential is not allowed and
            // rejects one when it is, so the text is set only below API 30.
            val negativeText: String? = if (sdkInt < 30) "Cancel" else null

            // Results 1, 11 and 12 are written to the callback state as lock outcomes; any other
            // result, success included, goes on to show the prompt.
            when (biometricManager.canAuthenticate(authenticators)) {
                1 -> onBiometricAuthCallback.value = AppLockUnavailable
                11 -> onBiometricAuthCallback.value = AppLockNotEnrolled
                12 -> onBiometricAuthCallback.value = AppLockNoHardware
                else -> {
                    // Authenticate Required
                    val authCallback = AppLockAuthCallback(appLock)
                    val promptInfo = BiometricPrompt.PromptInfo.Builder()
                        .setTitle("App Locked")
                        .setAllowedAuthenticators(authenticators)
                        .apply { if (negativeText != null) setNegativeButtonText(negativeText) }
                        .build()
                    // The main executor delivers AppLockAuthCallback calls on the main thread.
                    BiometricPrompt(prompt, ContextCompat.getMainExecutor(prompt), authCallback).authenticate(promptInfo)
                }
            }
        }
    }
}
