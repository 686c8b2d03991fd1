/*
 * Launches the whole app through AppScreen and follows a user through it. The tests cover start-up
 * state, the start route for signed-out and signed-in users, settings, groups, the home cards, the
 * habit details and editor, and recording a day with its sound and vibration. Habits are written
 * directly into the in-memory habits collection before launch and read back from it after edits.
 * homeOf bundles account creation, the stored habits and closing the paywall a new unpaid account
 * meets. Most checks wait on the screen's texts, and several depend on the order of those texts in
 * the semantics tree.
 */
package com.welnevik.habit_tracker

import app.init.AnimationSoundManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.After
import org.junit.Before
import android.os.VibratorManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import settings.SettingsRepository
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVibrator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.Assert.assertTrue
import com.google.firebase.auth.FirebaseAuth
import org.junit.runner.RunWith
import app.data.FirestoreProvider
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import habit.viewmodel.await
import app.model.HabitType
import org.robolectric.shadows.ShadowToast
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.YearMonth

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private var launched: AppScreen? = null

    /** The in-memory Firestore outlives a test: each starts with no habits. */
    @Before
    fun noHabits() = FirestoreProvider.getInstance().collection("habits").get().result!!.documents.forEach { it.reference.delete() }

    @After
    fun tearDown() {
        // Null when a test failed before launching; close is then skipped.
        launched?.close()
        stopKoin()
    }

    /** A new, unpaid account's home with [habits] stored, the paywall it meets a moment after signing in closed. */
    private fun homeOf(email: String, vararg habits: Habit): AppScreen {
        // Creating the user signs it in, so the app starts on the home route for this account.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "Secret1!")
        // Each habit is stored under its own id, which must be set; writing the same id twice
        // keeps only the later habit.
        habits.forEach { FirestoreProvider.getInstance().collection("habits").document(it.id!!).set(it) }
        return AppScreen().also { launched = it }.apply {
            // The paywall is recognised by its Restore purchases text; Close dismisses it and
            // leaves the home route.
            await { texts().takeIf { "Restore purchases" in it } }
            tap("Close")
        }
    }

    @Test
    fun startTurnsCrashReportsOffResetsPremiumAndLoadsTheSound() {
        val activity = AppScreen().also { launched = it }.activity

        // Read straight after start-up, with no user action in between.
        assertFalse(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
        assertEquals(false, activity.getAppState().premiumState.value)
        // A non-zero id means the mark-done sound was loaded into the pool.
        assertNotEquals(0, AnimationSoundManager.soundId)
    }

    @Test
    fun aNewUserStartsOnTheSignInRoute() {
        FirebaseAuth.getInstance().signOut()
        val screen = AppScreen().also { launched = it }

        assertTrue(screen.texts().contains("Sign In"))
    }

    @Test
    fun aSignedInUserStartsOnTheHomeRoute() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("home@example.com", "Secret1!")
        val screen = AppScreen().also { launched = it }

        assertFalse(screen.texts().contains("Sign In"))
        // The home route: the habit list's type tabs, once the habits have loaded.
        await { screen.texts().takeIf { it.containsAll(listOf("All", "Positive", "Negative", "Neutral")) } }
    }

    @Test
    fun homeOpensSettingsAndGroupsAndTheDrawerFiltersByGroup() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("groups@example.com", "Secret1!")
        val screen = AppScreen().also { launched = it }

        screen.tap("Settings")
        assertTrue(screen.texts().contains("Sign Out"))
        screen.back()
        screen.tap("Groups")
        screen.tap("Add Group")
        // The add-group field has no label, so it is found by its empty editable text.
        screen.type("", "Gym")
        screen.tap("Save")
        // The header counts the groups: one after this save.
        assertTrue(screen.texts().containsAll(listOf("Groups (1)", "Gym")))
        screen.back()
        // The drawer's item for the group: the home title shows the chosen group.
        screen.tap("Gym")
        assertTrue(screen.texts().contains("Gym"))
        // The title shows the chosen group in place of Habits.
        assertFalse(screen.texts().contains("Habits"))
    }

    @Test
    // The start command's screen, drawn as there: the touches are the screenshots' pixels.
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun afterSigningUpGroupsReverseTheirOrderOnTheirRouteAndAreDeletedByTheirChips() {
        FirebaseAuth.getInstance().signOut()
        val screen = AppScreen().also { launched = it }
        // The first tap opens the create-account form; the second tap, after typing, submits it.
        screen.tap("Create Account")
        screen.type("Email", "order@example.com")
        screen.type("Password", "Secret123!")
        screen.tap("Create Account")
        // An unpaid account meets the paywall a moment after signing in.
        await { screen.texts().takeIf { "Restore purchases" in it } }
        screen.tap("Close")
        screen.tap("Groups")
        // Gym is added before Work, so the list starts in that order.
        for (name in listOf("Gym", "Work")) {
            screen.tap("Add Group")
            screen.type("Add Group", name)
            screen.tap("Save")
        }
        // Order is read as each name's position among the screen's texts.
        await { screen.texts().takeIf { "Groups (2)" in it && it.indexOf("Gym") < it.indexOf("Work") } }

        // The top bar's order arrow, an icon without a label: the setting it writes leaves the route in place.
        screen.touch(1150f to 94f)
        await { screen.texts().takeIf { "Groups (2)" in it && it.indexOf("Work") < it.indexOf("Gym") } }
        // Each chip's ×, the first chip's twice: the list is empty again.
        screen.touch(211f to 261f)
        await { screen.texts().takeIf { "Groups (1)" in it && "Work" !in it } }
        // Work is gone, so Gym is now the first chip; the same pixel removes it, and the count no
        // longer reads one.
        screen.touch(211f to 261f)
        await { screen.texts().takeIf { "Gym" !in it && "Groups (1)" !in it } }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun homeCardsShowTheirChipsAndOpenTheDetailsFromTheCardOnThisMonthAndFromTheMenu() {
        val screen = homeOf("cards@example.com", Habit("read", "Read"), Habit("run", "Run", type = HabitType.Negative, group = "Gym"))
        // Each card: the name and its type's chip; the grouped habit's group chip too.
        val texts = await { screen.texts().takeIf { "Run" in it } }
        // The first four texts are skipped and Settings follows the cards; in between, each card
        // lists its name and type chip, plus its group chip when it has a group.
        assertEquals(listOf("Read", "Neutral", "Run", "Negative", "Gym"), texts.subList(4, texts.indexOf("Settings")))

        // The view model's month state, set three months back before each opening so that any
        // reset shows.
        val month = screen.activity.habitViewModel.value.month
        month.value = YearMonth.now().minusMonths(3)
        // The first card itself, beside its chips: the details, back on this month.
        screen.touch(800f to 565f)
        await { screen.texts().takeIf { "Edit" in it && "Read" in it } }
        // Opening from the card brought the month back to the current one.
        assertEquals(YearMonth.now(), month.value)
        screen.back()
        month.value = YearMonth.now().minusMonths(3)
        // The second card's menu button, an icon without a label (DeferredAction kind 5): the details, the month left as it was.
        screen.touch(1015f to 779f)
        await { screen.texts().takeIf { "Edit" in it && "Run" in it } }
        // Opening from the menu left the month three months back.
        assertEquals(YearMonth.now().minusMonths(3), month.value)
        // Their Edit opens the editor on that habit, not on the one the first card handed over.
        screen.tap("Edit")
        await { screen.texts().takeIf { "Edit Habit" in it && "Run" in it && "Read" !in it } }
    }

    @Test
    fun aHabitOpenedFromHomeIsRenamedInTheEditorThenDeleted() {
        val screen = homeOf("edit@example.com", Habit("swim", "Swim"))

        // Home card → details → "Edit": the edit bar over the habit.
        screen.tap("Swim")
        screen.tap("Edit")
        // The name field is found by the text it shows, Swim, which is replaced with Row.
        screen.type("Swim", "Row")
        screen.tap("Save")
        // Back on the details page, under the new name.
        await { screen.texts().takeIf { "Delete" !in it && "Row" in it && "Swim" !in it } }
        screen.back()
        await { screen.texts().takeIf { "Row" in it && "Swim" !in it } }

        screen.tap("Row")
        screen.tap("Edit")
        // Delete asks for confirmation before removing the habit.
        screen.tap("Delete")
        // The confirmation's OK unlocks when its countdown reaches 0.
        await { screen.texts().takeIf { "0" in it } }
        screen.tap("OK")
        // Home, with the deleted habit's routes gone: back from it leaves the app.
        await { screen.texts().takeIf { "Row" !in it && "All" in it } }
        screen.back()
        assertTrue(screen.activity.isFinishing)
    }

    @Test
    fun theEditorSavesTypeReminderAndGroupAndItsBackLeavesTheDraftUnsaved() {
        val screen = homeOf("editor@example.com")
        // Every stored habit, decoded; null while the query has no result.
        fun stored() = FirestoreProvider.getInstance().collection("habits").get().result?.documents?.map { it.toObject(Habit::class.java)!! }

        // The add-group Save (ComposeContentLambda kind 7) refuses an empty name, then adds the group.
        screen.tap("Groups")
        screen.tap("Add Group")
        screen.tap("Save")
        // await returns the latest toast's text once one has been shown; it must be the empty-name
        // refusal.
        assertEquals("Group name cannot be empty", await { ShadowToast.getTextOfLatestToast() })
        screen.type("Add Group", "Gym")
        screen.tap("Save")
        await { screen.texts().takeIf { "Groups (1)" in it && "Gym" in it } }
        screen.back()

        // The editor's back (DeferredAction kind 4) leaves without saving; the next new habit starts blank.
        screen.tap("Add Habit")
        screen.type("Habit", "Walk")
        screen.tap("Back")
        await { screen.texts().takeIf { "All" in it } }
        screen.tap("Add Habit")
        // A field's texts list its label before its editable text, so the entry after Habit is the
        // field's content; an empty entry means the Walk draft was dropped.
        assertEquals("", screen.texts().let { it[it.indexOf("Habit") + 1] })

        // The type picker's Negative, a reminder time (the picker's OK) and the group's chip are saved with the habit.
        screen.type("Habit", "Run")
        screen.tap("Negative")
        screen.tap("Reminder")
        screen.tap("Set Time")
        screen.tap("OK")
        screen.tap("Gym")
        screen.tap("Save")
        val run = await { stored()?.singleOrNull { it.habit == "Run" } }
        // The reminder time is only checked to contain a colon, so any time the picker returns
        // passes.
        assertEquals(listOf(HabitType.Negative, "Gym", true), listOf(run.type, run.group, run.reminderTime!!.contains(":")))
        // Only Run is stored: the abandoned Walk draft was never saved.
        assertEquals(listOf("Run"), stored()!!.map { it.habit })
    }

    @Test
    // The start command's screen: the touch is the screenshots' pixel.
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun recordingADayPlaysTheMarkDoneSoundAndVibratesAsTheSettingsSayAndTheBarsArrowGoesHome() {
        val screen = homeOf("sound@example.com", Habit("walk", "Walk"))
        val vibrator = shadowOf(screen.activity.getSystemService(VibratorManager::class.java)!!.defaultVibrator)
        // Day of the month as the calendar shows it: on the seventh, the label is 7, and 7 [1]
        // once recorded.
        val today = LocalDate.now().dayOfMonth

        // Recorded: the sound once, and a vibration. Removed: no sound, a vibration.
        screen.tap("Walk")
        // Clears the shadow vibrator's record, so the next reading reflects only this tap.
        ShadowVibrator.reset()
        screen.tap("$today")
        await { screen.texts().takeIf { "$today [1]" in it } }
        assertEquals(1, screen.soundsPlayed())
        // One vibration of 80 ms.
        assertEquals(80L, vibrator.milliseconds)
        ShadowVibrator.reset()
        screen.tap("$today [1]")
        await { screen.texts().takeIf { "$today [1]" !in it } }
        // Removing the day plays no sound, so the count stays at 1, yet it vibrates again for 80
        // ms.
        assertEquals(1, screen.soundsPlayed())
        assertEquals(80L, vibrator.milliseconds)

        // Mark Done Sound and Haptic Feedback off: recorded again, silently and still.
        screen.back()
        screen.tap("Settings")
        screen.tap("Mark Done Sound")
        screen.tap("Haptic Feedback")
        // Waits until both switches have reached the stored settings, read from the
        // SettingsRepository that Koin holds.
        await { runBlocking { GlobalContext.get().get<SettingsRepository>().settingsFlow.first() }.takeIf { !it.hapticFeedback && !it.markDoneSound } }
        screen.back()
        screen.tap("Walk")
        ShadowVibrator.reset()
        screen.tap("$today")
        await { screen.texts().takeIf { "$today [1]" in it } }
        // Still only the one earlier sound, and no vibration.
        assertEquals(1, screen.soundsPlayed())
        assertEquals(0L, vibrator.milliseconds)

        // The top bar's back arrow, left of the habit's name, returns home.
        screen.touch(84f to 95f)
        await { screen.texts().takeIf { "Edit" !in it && "All" in it && "Walk" in it } }
    }
}
