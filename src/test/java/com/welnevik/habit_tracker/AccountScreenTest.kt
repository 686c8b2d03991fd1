/*
 * Walks the sign-in screen as a new user would, using AppScreen's taps and typing. It covers
 * creating an account, a wrong password and then the right one, the password field's keyboard
 * action, the password-reset dialog, and linking a guest from settings. Every waiting step goes
 * through shows or signedInAs, which poll the on-screen texts or the auth state, because results
 * arrive after the tap returns. The shared auth instance is signed out before each test, and the
 * screen is closed after it.
 */
package com.welnevik.habit_tracker

import com.google.firebase.auth.FirebaseAuth
import habit.viewmodel.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Account creation, sign-in, password reset and linking as a new user reaches them from the sign-in screen. Native graphics: the forms draw vector icons. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountScreenTest {
    private val auth = FirebaseAuth.getInstance()
    /**
     * lateinit: every test assigns it before tearDown closes it.
     */
    private lateinit var screen: AppScreen

    @Before
    fun signedOut() = auth.signOut()

    @After
    fun tearDown() {
        screen.close()
        stopKoin()
    }

    /** Waits (the "Connecting…" snackbar times out in real time) until the screen shows [text], or no longer does. */
    private fun shows(text: String, shown: Boolean = true) = await { screen.texts().takeIf { it.contains(text) == shown } }

    /**
     * Fields are found by their label text, so this works on both the sign-in form and the
     * create-account form.
     */
    private fun form(email: String, password: String) {
        screen.type("Email", email)
        screen.type("Password", password)
        // Both fields recomposed (the button reads them from the last composition).
        shows(email)
    }

    /**
     * Signed in with the given address and the form gone: no text reads Password any more.
     */
    private fun signedInAs(email: String) {
        await { auth.currentUser?.email?.takeIf { it == email } }
        shows("Password", shown = false)
    }

    @Test
    fun createAccountOpensHome() {
        screen = AppScreen()
        // This first tap only switches the screen to its create-account form; the later tap on the
        // same label submits it.
        screen.tap("Create Account")
        await { screen.texts().takeIf { "Email" in it && "Forgot Password?" !in it } }
        form("new.user@example.com", "Secret#1")
        screen.tap("Create Account")
        signedInAs("new.user@example.com")
    }

    @Test
    fun wrongPasswordShowsTheErrorThenTheRightOneOpensHome() {
        auth.createUserWithEmailAndPassword("owner@example.com", "Secret#1")
        auth.signOut()
        screen = AppScreen()
        form("owner@example.com", "Wrong#123")
        screen.tap("Sign In")
        shows("The password is invalid.")
        // A failed sign-in leaves nobody signed in. Only the password is retyped; the email stays
        // as typed.
        assertNull(auth.currentUser)

        screen.type("Password", "Secret#1")
        screen.tap("Sign In")
        signedInAs("owner@example.com")
    }

    @Test
    fun thePasswordFieldsKeyboardActionSignsIn() {
        auth.createUserWithEmailAndPassword("owner@example.com", "Secret#1")
        auth.signOut()
        screen = AppScreen()
        form("owner@example.com", "Secret#1")
        // The password field's keyboard action submits the form just as the button does.
        screen.ime("Password")
        signedInAs("owner@example.com")
    }

    @Test
    fun passwordResetIsSentAndClosesTheDialog() {
        screen = AppScreen()
        screen.type("Email", "owner@example.com")
        screen.tap("Forgot Password?")
        screen.tap("Send")
        shows("Password reset email sent. Please check your inbox.")
        // Send is the dialog's button, so its absence means the dialog has closed.
        assertFalse(screen.texts().contains("Send"))
    }

    @Test
    fun passwordResetRefusesAnEmptyEmail() {
        screen = AppScreen()
        screen.tap("Forgot Password?")
        screen.tap("Send")
        shows("Please enter a valid email")
        // The dialog stays open after the refusal: its Send button is still shown.
        shows("Send")
    }

    @Test
    fun guestLinksWithEmailOnTheLinkScreen() {
        auth.signInAnonymously()
        val guest = auth.currentUser!!
        screen = AppScreen()
        screen.tap("Settings")
        screen.tap("Create or Link Account")
        shows("Link Account")
        screen.tap("Link with Email")
        form("guest@example.com", "Secret#1")
        screen.tap("Create Account")
        signedInAs("guest@example.com")
        assertFalse(guest.isAnonymous)
        // Linking keeps the guest's uid: the signed-in user is the same account, now with an
        // email.
        assertEquals(guest.uid, auth.currentUser?.uid)
    }
}
