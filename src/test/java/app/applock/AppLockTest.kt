/*
 * Tests the app lock end to end under Robolectric. Each test sets the biometric shadow's
 * capability, stores the appLock setting through the Koin-provided SettingsRepository, starts
 * AppScreen and waits for the settings to load. It then acts on the shadow prompt and checks the
 * lock dialog, the view model's lock state, the toasts and the started activities. tearDown closes
 * the screen and stops Koin, so every test starts with a fresh container.
 */
package app.applock

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import applock.AppLockAuthFailed
import applock.AppLockCancelled
import applock.AppLockNotEnrolled
import com.welnevik.habit_tracker.AppScreen
import habit.viewmodel.await
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import settings.SettingKey
import settings.SettingsRepository

/** The app lock at the start: the lock dialog, the biometric prompt and what each outcome does. */
@RunWith(RobolectricTestRunner::class)
class AppLockTest {
    /**
     * Set by start, so every test must call start before tearDown closes the screen.
     */
    private lateinit var screen: AppScreen

    @After
    fun tearDown() {
        screen.close()
        stopKoin()
    }

    /**
     * The shadow behind the application's BiometricManager. Setting it changes what the app sees
     * when it checks for biometrics.
     */
    private fun biometrics(): ShadowBiometricManager =
        Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java))

    /** Stores the setting, starts the app and waits until the lock check has run. */
    private fun start(appLock: Boolean) {
        // Written before the screen exists, and runBlocking waits for the edit to finish before
        // the app starts.
        runBlocking { GlobalContext.get().get<SettingsRepository>().updateSetting(SettingKey.appLock, appLock) }
        screen = AppScreen()
        val vm = screen.activity.preferences
        // Polls for up to ten seconds, idling the screen every 10 ms, until the loaded settings
        // show the stored value.
        val end = System.currentTimeMillis() + 10000
        while (vm.settingsState.value.appLock != appLock && System.currentTimeMillis() < end) { Thread.sleep(10); screen.idle() }
        // Forty more await rounds give work queued after the settings load, such as the lock
        // check, room to run before the test acts.
        repeat(40) { await { Unit } }
    }

    /**
     * The latest dialog is taken as the lock dialog. Null or hidden counts as no lock.
     */
    private fun lockShows() = ShadowDialog.getLatestDialog()?.isShowing == true
    /**
     * The state stays null when no lock state has been set, which settingOffShowsNoLock checks.
     */
    private fun lockState() = screen.activity.appLockViewModel.value.appLockState.value

    @Test
    fun settingOnShowsTheLockAndSuccessUnlocks() {
        biometrics().setCanAuthenticate(true)
        start(appLock = true)
        await { ShadowBiometricPrompt.getCurrentPrompt() }
        assertTrue(lockShows())

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // A successful authentication is expected to end in AppLockCancelled, after which the
        // dialog must close.
        await { lockState().takeIf { it == AppLockCancelled } }
        await { true.takeIf { !lockShows() } }
    }

    @Test
    fun failureKeepsTheLockWithItsToast() {
        biometrics().setCanAuthenticate(true)
        start(appLock = true)
        await { ShadowBiometricPrompt.getCurrentPrompt() }

        ShadowBiometricPrompt.failCurrentSessionOnce()
        await { lockState().takeIf { it == AppLockAuthFailed } }
        // Waits until a toast exists before comparing its text.
        await { ShadowToast.getTextOfLatestToast() }
        assertEquals("App Lock: Authentication Failed", ShadowToast.getTextOfLatestToast())
        assertTrue(lockShows())
    }

    @Test
    fun cancelledPromptKeepsTheLockAndItsButtonAsksAgain() {
        biometrics().setCanAuthenticate(true)
        start(appLock = true)
        await { ShadowBiometricPrompt.getCurrentPrompt() }

        // A user cancel clears the prompt but keeps the dialog, so the dialog's button is the only
        // way back to the prompt.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "App Lock: Cancelled" } }
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
        assertTrue(lockShows())

        tapLockButton()
        await { ShadowBiometricPrompt.getCurrentPrompt() }
    }

    /** Clicks the lock dialog's one button, in the dialog's own window. */
    private fun tapLockButton() {
        // Flattens the view tree depth first. The dialog must hold exactly one Compose root, which
        // single enforces.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        val root = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<ViewRootForTest>().single()
        // single fails unless exactly one semantics node has an OnClick action, so a second
        // clickable element in the dialog breaks this helper.
        nodes(root.semanticsOwner.rootSemanticsNode).single { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Idling lets the click's effects, such as a new prompt, happen before the test checks for
        // them.
        screen.idle()
    }

    @Test
    fun noEnrolledBiometricsOpensEnrolment() {
        // With no enrolled biometrics, the app is expected to skip the lock dialog and start the
        // enrolment settings screen for a result.
        biometrics().setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
        start(appLock = true)

        await { lockState().takeIf { it == AppLockNotEnrolled } }
        val enrol = await { shadowOf(screen.activity).nextStartedActivityForResult }
        assertEquals(Settings.ACTION_BIOMETRIC_ENROLL, enrol.intent.action)
        assertEquals("App Lock: Authentication Not Set", ShadowToast.getTextOfLatestToast())
        assertFalse(lockShows())
    }

    @Test
    fun settingOffShowsNoLock() {
        biometrics().setCanAuthenticate(true)
        start(appLock = false)

        assertFalse(lockShows())
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
        // With the setting off, no lock state is ever set.
        assertNull(lockState())
    }
}
