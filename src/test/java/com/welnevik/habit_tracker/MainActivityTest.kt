package com.welnevik.habit_tracker

import T6.AnimationSoundManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val screen = AppScreen()

    @After
    fun tearDown() {
        screen.close()
        stopKoin()
    }

    @Test
    fun startTurnsCrashReportsOffResetsPremiumAndLoadsTheSound() {
        val activity = screen.activity

        assertFalse(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
        assertEquals(false, activity.getAppState().premiumState.value)
        assertNotEquals(0, AnimationSoundManager.soundId)
    }
}
