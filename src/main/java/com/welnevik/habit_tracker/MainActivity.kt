package com.welnevik.habit_tracker

import A5.SoundLoadListener

import Ba.MainActivityContent

import C5.SubscriptionViewModel

import D8.ActivityResultHandler

import E5.AppOpenAdContentListener
import E5.AppOpenAdLoadListener

import F4.AppLockInitializer
import F4.MainActivityInitializer
import F4.SplashKeepCondition

import P4.AppLockAuthCallback
import P4.AppLockManager
import P4.AppLockNoHardware
import P4.AppLockNotEnrolled
import P4.AppLockUnavailable

import T6.AnimationSoundManager

import X2.a_2

import a0.Z_2

import android.content.SharedPreferences
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth

import i.f_2
import i.g_2

import ob.AppOpenAdManager

import q.F_2
import q.G_2
import q.n_2

import u8.u0_2

import kotlin.time.Duration.Companion.hours

class MainActivity : g_2() {

    init {
        savedStateRegistry.c("androidx:appcompat", a_2(this))
        addOnContextAvailableListener(f_2(this))
    }

    @JvmField
    val lazyPreferences: Any = lazy(LazyThreadSafetyMode.NONE, MainActivityInitializer(this, 2))

    @JvmField
    val appState: Any = lazy(LazyThreadSafetyMode.NONE, MainActivityInitializer(this, 3))

    @JvmField
    val lazyFirebaseAuth: Any = lazy(LazyThreadSafetyMode.SYNCHRONIZED, MainActivityInitializer(this, 0))

    @JvmField
    val lazyAdManager: Any = lazy(LazyThreadSafetyMode.SYNCHRONIZED, MainActivityInitializer(this, 1))

    @JvmField
    val biometricEvents = lazy(AppLockInitializer(this, 0))

    /**
     * Registered during construction, since result launchers must be registered before the
     * activity reaches STARTED.
     */
    @JvmField
    val authLauncher = registerForActivityResult(g.c_2(3), ActivityResultHandler(3))

    fun getAppState() = (appState as Lazy<*>).value as SubscriptionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        val sdkInt = Build.VERSION.SDK_INT

        // Picks which object is built for API 31 and up versus below; both steps after it run
        // before super.onCreate.
        val splashScreen: C3.e_2 = if (sdkInt >= 31) {
            T1.b_2(this)
        } else {
            C3.e_2(this)
        }
        splashScreen.A()
        splashScreen.L(SplashKeepCondition(this, 0))

        if (sdkInt >= 29) {
            C4.g_2.o(window)
        }

        super.onCreate(savedInstanceState)

        // A missing Crashlytics component throws here and stops onCreate instead of carrying on
        // without it.
        val crashlytics: n8.b_2? = a8.g_2.d().b(n8.b_2::class.java)
        if (crashlytics == null) {
            throw NullPointerException("FirebaseCrashlytics component is not present.")
        }

        // Turn Crashlytics collection off and persist the choice
        val collectionEnabled = false
        val core = crashlytics.a
        val arbiter = core.b
        // The outer lock keeps the in-memory flags and the stored preference in step; the inner
        // lock on f guards swapping the task in g.
        synchronized(arbiter) {
            arbiter.c = false
            arbiter.h = collectionEnabled
            val editor = (arbiter.d as SharedPreferences).edit()
            // The choice is persisted under this key, so it stays off on later launches; apply
            // writes asynchronously.
            editor.putBoolean("firebase_crashlytics_collection_enabled", false)
            editor.apply()
            synchronized(arbiter.f) {
                // b records whether the task in g has been completed. It is completed at most
                // once, and a fresh, uncompleted task replaces it when the state flips back, so
                // waiters block again.
                if (arbiter.f()) {
                    if (!arbiter.b) {
                        @Suppress("UNCHECKED_CAST")
                        (arbiter.g as TaskCompletionSource<Void?>).trySetResult(null)
                        arbiter.b = true
                    }
                } else if (arbiter.b) {
                    arbiter.g = TaskCompletionSource<Void?>()
                    arbiter.b = false
                }
            }
        }
        getAppState().premiumState.value = collectionEnabled

        // Prepare the notification sound
        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        // One stream at most, so only one sound plays at a time.
        val pool = SoundPool.Builder().setMaxStreams(1).setAudioAttributes(attributes).build()
        AnimationSoundManager.soundPool = pool
        // soundId falls back to 0 when no pool was built; load completes asynchronously and
        // reports through the listener set below.
        AnimationSoundManager.soundId = pool?.load(this, R.raw.new_notification, 1) ?: 0
        AnimationSoundManager.soundPool?.setOnLoadCompleteListener(SoundLoadListener())

        val content = MainActivityContent(this, 1)
        d.d_2.a(this, i0.d_2(-825870663, content, true))
    }

    /**
     * Clears the shared ad references so a destroyed activity's ads are not reused. A loadTime of
     * 0 makes every 4-hour freshness check fail until a new ad loads.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppOpenAdManager.appOpenAd = null
        AppOpenAdManager.loadTime = 0L
        Log.i("AdManager", "AppOpenAd: Reset")
        t3.z_2.interstitialAd = null
        Log.i("AdManager", "InterstitialAd: Reset")
        u0_2.rewardedAd = null
        Log.i("AdManager", "RewardedAd: Reset")

        AnimationSoundManager.soundPool?.release()
        // Nulling after release turns later calls through soundPool?. into no-ops.
        AnimationSoundManager.soundPool = null
    }

    override fun onPause() {
        super.onPause()
        val isSubActive = getAppState().isSubscriptionActive()
        val isPremium = getAppState().isPremium()

        // Load an app open ad unless a fresh one is already loaded
        if (isSubActive) {
            // An ad is fresh for 4 hours from loadTime. One loaded 3h59m ago returns here; at 4h
            // or later a new load is started.
            if (AppOpenAdManager.appOpenAd != null && System.currentTimeMillis() - AppOpenAdManager.loadTime < 4.hours.inWholeMillis) {
                return // Ad is already loaded
            }
            val adUnit = if (isPremium) {
                "ca-app-pub-3940256099942544/9257395921"
            } else "ca-app-pub-0000000000000000/0000000000"
            val adRequestBuilder = Y1.c_2(3)
            c6.b_2.load(this, adUnit, a6.g_2(adRequestBuilder), AppOpenAdLoadListener())
        }
    }

    /**
     * Shows the ad only when the subscription is active, f is non-null, and an ad under 4 hours
     * old is held. Otherwise nothing is shown and the UI renders as usual.
     */
    override fun onRestart() {
        super.onRestart()
        if (getAppState().isSubscriptionActive() &&
            ((lazyFirebaseAuth as Lazy<*>).value as FirebaseAuth).f != null &&
            AppOpenAdManager.appOpenAd != null &&
            System.currentTimeMillis() - AppOpenAdManager.loadTime < 4.hours.inWholeMillis
        ) {
            if (AppOpenAdManager.appOpenAd != null && System.currentTimeMillis() - AppOpenAdManager.loadTime < 4.hours.inWholeMillis) {
                // If Ad is already loaded show it else skip to render ui view
                AppOpenAdManager.appOpenAd?.apply {
                    // The content callback is attached before show so it is in place when the ad
                    // opens.
                    setFullScreenContentCallback(AppOpenAdContentListener())
                    show(this@MainActivity)
                }

                return
            }
            Log.i("AdManager", "AppOpenAd: Not Ready or Expired")
        }
    }

    companion object {

        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun setLiveValue(state: Z_2<Boolean>, value: Boolean) {
            state.value = value
        }

        @JvmStatic
        fun authenticate(activity: MainActivity) {
            val appLock = activity.biometricEvents.value as AppLockManager
            val onBiometricAuthCallback = appLock.onBiometricAuthCallback
            val prompt = appLock.prompt
            val biometricManager = Y7.c_2(J2.d_2(prompt, 3))
            val sdkInt = Build.VERSION.SDK_INT

            // BIOMETRIC_STRONG | DEVICE_CREDENTIAL from API 30, BIOMETRIC_STRONG only below
            val authenticators = if (sdkInt >= 30) 32783 else 15
            // Negative text is set only below API 30, where device credential is not requested.
            // The checks below require exactly one of negative text or device credential.
            val negativeText: String? = if (sdkInt < 30) "Cancel" else null

            // Codes 1, 11 and 12 report a lock state through the callback and stop; any other
            // result goes on to authentication.
            when (biometricManager.d(authenticators)) {
                1 -> onBiometricAuthCallback.f(AppLockUnavailable)
                11 -> onBiometricAuthCallback.f(AppLockNotEnrolled)
                12 -> onBiometricAuthCallback.f(AppLockNoHardware)
                else -> {
                    // Authenticate Required
                    val authCallback = AppLockAuthCallback(appLock)
                    val fragManager = prompt.d()

                    val viewModelStore = prompt.viewModelStore
                    val viewModelFactory = prompt.defaultViewModelProviderFactory
                    val creationExtras = prompt.defaultViewModelCreationExtras
                    val viewModelProvider = C3.i_2(viewModelStore, viewModelFactory, creationExtras)
                    val viewModelClass = q.v_2::class
                    // Local and anonymous classes have no qualified name, so they cannot form the
                    // key.
                    val qualifiedName = viewModelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                    (viewModelProvider.n(
                        viewModelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName
                    ) as q.v_2).a = authCallback

                    if (TextUtils.isEmpty("App Locked")) {
                        throw IllegalArgumentException("Title must be set and non-empty.")
                    }
                    if (!t3.z_2.D(authenticators)) {
                        val authenticatorsName = when (authenticators) {
                            15 -> "BIOMETRIC_STRONG"
                            255 -> "BIOMETRIC_WEAK"
                            32768 -> "DEVICE_CREDENTIAL"
                            32783 -> "BIOMETRIC_STRONG | DEVICE_CREDENTIAL"
                            33023 -> "BIOMETRIC_WEAK | DEVICE_CREDENTIAL"
                            else -> authenticators.toString()
                        }
                        throw IllegalArgumentException(
                            "Authenticator combination is unsupported on API $sdkInt: $authenticatorsName"
                        )
                    }
                    // 0 means no authenticators and is treated as not allowing device credential.
                    val deviceCredentialAllowed = if (authenticators != 0) {
                        t3.z_2.A(authenticators)
                    } else {
                        false
                    }
                    if (TextUtils.isEmpty(negativeText) && !deviceCredentialAllowed) {
                        throw IllegalArgumentException("Negative text must be set and non-empty.")
                    }
                    if (!TextUtils.isEmpty(negativeText) && deviceCredentialAllowed) {
                        throw IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.")
                    }
                    val promptInfo = C4.h_2(negativeText, authenticators, 11)

                    // Both early returns only log; the auth callback is not called.
                    if (fragManager == null) {
                        Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
                        return
                    }
                    if (fragManager.P()) {
                        Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().")
                        return
                    }

                    // An existing fragment is found by tag and reused, so repeated calls never add
                    // a second one. A new one is committed and executed right away so it exists
                    // before it is used below.
                    var biometricFragment = fragManager.D("androidx.biometric.BiometricFragment") as n_2?
                    if (biometricFragment == null) {
                        biometricFragment = n_2()
                        val bundle = Bundle()
                        bundle.putBoolean("host_activity", true)
                        biometricFragment.L(bundle)
                        val transaction = u2.a_2(fragManager)
                        transaction.f(0, biometricFragment, "androidx.biometric.BiometricFragment", 1)
                        transaction.e(true, true)
                        fragManager.A(true)
                        fragManager.E()
                    }

                    val biometricViewModel = biometricFragment.m0
                    biometricViewModel.b = promptInfo
                    // 0 counts as 255 here, so a value of c is set only below API 30 when the
                    // authenticators are exactly 15.
                    if (sdkInt < 30 && (if (authenticators == 0) 255 else authenticators) == 15) {
                        biometricViewModel.c = C3.f_2.x()
                    } else {
                        biometricViewModel.c = null
                    }

                    if (biometricFragment.P()) {
                        biometricFragment.m0.h = biometricFragment.l(R.string.confirm_device_credential_password)
                    } else {
                        biometricFragment.m0.h = null
                    }

                    val context = biometricFragment.i()
                    // On API 29 without any known biometric sensor, fall back right away
                    if (sdkInt == 29) {
                        val fingerprintContext = biometricFragment.i()
                        // A stored has_* flag overrides the package-manager check when present.
                        if (!biometricFragment.f.getBoolean(
                                "has_fingerprint",
                                fingerprintContext != null && fingerprintContext.packageManager != null &&
                                    F_2.a(fingerprintContext.packageManager)
                            )
                        ) {
                            val faceContext = biometricFragment.i()
                            if (!biometricFragment.f.getBoolean(
                                    "has_face",
                                    sdkInt >= 29 && faceContext != null && faceContext.packageManager != null &&
                                        G_2.a(faceContext.packageManager)
                                )
                            ) {
                                val irisContext = biometricFragment.i()
                                if (!biometricFragment.f.getBoolean(
                                        "has_iris",
                                        sdkInt >= 29 && irisContext != null && irisContext.packageManager != null &&
                                            G_2.b(irisContext.packageManager)
                                    )
                                ) {
                                    biometricFragment.m0.k = true
                                    biometricFragment.R()
                                    return
                                }
                            }
                        }
                    }

                    if (!biometricFragment.P() || Y7.c_2(J2.d_2(context, 3)).d(255) == 0) {
                        if (biometricFragment.m0.m) {
                            // When m0.m is set, the start is delayed by 600 ms instead of running
                            // now.
                            biometricFragment.n0.postDelayed(q.m_2(biometricFragment), 600L)
                            return
                        }
                        biometricFragment.W()
                        return
                    }
                    biometricFragment.m0.k = true
                    biometricFragment.R()
                }
            }
        }
    }
}
