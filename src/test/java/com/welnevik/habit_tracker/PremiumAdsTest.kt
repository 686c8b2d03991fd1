/*
 * Robolectric tests that drive the whole app through AppScreen and check how a Firebase account, a
 * RevenueCat customer record and the app-open ad interact. Each test sets up the account before
 * start(), so the launched activity meets that account. The AppOpenAdManager.appOpenAd slot is
 * static, so it is emptied before each test and read afterwards to tell a loaded, a shown and a
 * skipped ad apart. The Koin context is stopped after every test so it does not outlive that test.
 */
package com.welnevik.habit_tracker

import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.OwnershipType
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Store
import habit.viewmodel.SubscriptionViewModel
import habit.viewmodel.await
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import appopen.AppOpenAdManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import settings.SettingsRepository

/** Premium from a purchase, and the app-open ad that MainActivity loads on pause and shows on restart. */
@RunWith(RobolectricTestRunner::class)
class PremiumAdsTest {
    private val auth = FirebaseAuth.getInstance()
    private lateinit var screen: AppScreen

    @Before
    fun clear() {
        // Both the signed-in user and the static ad slot live beyond the test instance, so they
        // are reset here to keep one test's account and ad out of the next.
        auth.signOut()
        AppOpenAdManager.appOpenAd = null
    }

    @After
    fun tearDown() {
        // screen is lateinit and is set only in start(), so every test must call start() or this
        // line throws.
        screen.close()
        stopKoin()
    }

    /** Starts the app and waits for the stored premium flag (false for a new user) to reach the view model. */
    private fun start(): SubscriptionViewModel {
        screen = AppScreen()
        val vm = screen.activity.getAppState()
        // takeIf yields null until the flag is exactly false, so await keeps waiting while the
        // flag is unset or still loading.
        await { vm.expiredState.value.takeIf { it == false } }
        return vm
    }

    @Test
    fun anUnpaidAccountMeetsTheGatesPaywallASecondAfterTheCheckAndClosesIt() {
        auth.createUserWithEmailAndPassword("gate@example.com", "Secret1!")
        start()
        // await keeps polling until the paywall's Restore purchases text shows, which covers the
        // delay before the gate opens it.
        await { screen.texts().takeIf { "Restore purchases" in it } }

        screen.tap("Close")
        // The texts are read without waiting, so the Close tap must remove the paywall at once.
        assertFalse(screen.texts().contains("Restore purchases"))
    }

    /**
     * Blocks the test thread until the Koin-held repository's flow emits, and returns that current
     * SettingsState.
     */
    private fun settings() = runBlocking { GlobalContext.get().get<SettingsRepository>().settingsFlow.first() }

    private fun customer(active: Boolean, expiry: Date): CustomerInfo {
        // Builds a customer with a single premium entitlement carrying the given active flag and
        // expiry; the same expiry is the yearly product's expiration, and the raw JSON has empty
        // subscription maps.
        val premium = EntitlementInfo("premium", active, true, PeriodType.NORMAL, Date(), Date(), expiry, Store.PLAY_STORE,
            "yearly", null, false, null, null, OwnershipType.PURCHASED, JSONObject())
        return CustomerInfo(EntitlementInfos(mapOf("premium" to premium)), mapOf("yearly" to expiry), mapOf("yearly" to Date()),
            Date(), 3, Date(), "user", null, Date(), JSONObject("""{"subscriber":{"subscriptions":{},"non_subscriptions":{}}}"""))
    }

    @Test
    fun appOpenAdIsLoadedOnPauseAndShownOnRestart() {
        auth.createUserWithEmailAndPassword("ads@example.com", "secret1")
        start()

        screen.controller.pause()
        // idle() lets the load started by the pause finish before the slot is read.
        screen.idle()
        assertNotNull(AppOpenAdManager.appOpenAd)

        // The controller must walk stop, restart, start and resume in this order to bring the
        // activity back to the foreground.
        screen.controller.stop().restart().start().resume()
        screen.idle()
        // Shown: the ad is dismissed and its slot emptied.
        assertNull(AppOpenAdManager.appOpenAd)
    }

    @Test
    fun signedOutUserIsNotShownTheLoadedAd() {
        // No account is created here, so the app runs with no signed-in user.
        start()
        screen.controller.pause()
        screen.idle()
        val ad = AppOpenAdManager.appOpenAd
        assertNotNull(ad)

        screen.controller.stop().restart().start().resume()
        screen.idle()
        // The very same ad object is still in the slot, so it was kept rather than shown.
        assertEquals(ad, AppOpenAdManager.appOpenAd)
    }

    @Test
    fun purchaseMakesTheAccountPremiumWithoutAds() {
        auth.createUserWithEmailAndPassword("premium@example.com", "secret1")
        val vm = start()
        // One day is 86_400_000 ms, so the expiry lies two days ahead.
        val expiry = Date(System.currentTimeMillis() + 2 * 86_400_000L)

        vm.onCustomerInfoUpdated(customer(active = true, expiry))

        // For a signed-in account the purchase is stored: expiredState turns true, and
        // isSubscriptionActive and shouldShowPaywall then both return false.
        await { vm.expiredState.value.takeIf { it == true } }
        assertFalse(vm.isSubscriptionActive())
        assertFalse(vm.shouldShowPaywall())
        // The stored expiry must equal the entitlement's expiration in epoch milliseconds.
        await { settings().expiryTime.takeIf { it == expiry.time } }
        screen.controller.pause()
        screen.idle()
        // With premium stored, pausing loads no ad, unlike the unpaid account in
        // appOpenAdIsLoadedOnPauseAndShownOnRestart.
        assertNull(AppOpenAdManager.appOpenAd)
    }

    @Test
    fun guestPurchaseIsNotStored() {
        auth.signInAnonymously()
        val vm = start()

        vm.onCustomerInfoUpdated(customer(active = true, Date(System.currentTimeMillis() + 86_400_000L)))
        screen.idle()

        // The guest's entitlement is honoured in memory, but isPremium is never written to
        // settings.
        assertEquals(false, settings().isPremium)
        assertEquals(true, vm.isSubscriptionActive())
    }
}
