/*
 * Starts the app under Robolectric as a launch would, then lets tests read and drive it through
 * the Compose semantics of every shown window. Construction runs in declaration order: animations
 * are switched off and the startup provider is set up before MainActivity is built; only then is
 * the looper drained and the sound marked as loaded. Every action first pauses a few frames, finds
 * its target in freshly laid-out semantics trees, acts, then calls idle. idle lays out and runs a
 * bounded number of main-looper tasks, so an endless animation cannot hang a test. Tests must call
 * close to destroy the activity.
 */
package com.welnevik.habit_tracker

import app.init.AnimationSoundManager
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.startup.InitializationProvider
import java.io.File
import java.time.Duration
import androidx.compose.runtime.snapshots.Snapshot
import habit.viewmodel.animationsOff
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock

/** The app as a phone starts it: the Application, WorkManager's start-up, then MainActivity; read and driven through Compose's semantics. */
class AppScreen {
    init {
        animationsOff()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.welnevik.habit_tracker.androidx-startup")
    }

    /**
     * Kotlin runs initializers and init blocks top to bottom, so this comes after the first init
     * block and the startup provider already exists; setup() takes the activity through create,
     * start and resume and makes it visible.
     */
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity = controller.get()

    init {
        // Drains what the activity's start left on the main looper.
        idle()
        // A phone's audio service finishes loading the mark-done sound; Robolectric's pool waits to be told.
        AnimationSoundManager.soundPool?.let { shadowOf(it).notifyResourceLoaded(R.raw.new_notification, true) }
    }

    /** How often the mark-done sound has played, as Robolectric's SoundPool records it. */
    fun soundsPlayed() = AnimationSoundManager.soundPool?.let { shadowOf(it).getResourcePlaybacks(R.raw.new_notification).size } ?: 0

    /**
     * Lays the windows out, as a phone's traversal does before its tasks run, then runs the main looper's due tasks, a
     * bounded number: a progress indicator's frames would otherwise never end.
     */
    fun idle() = repeat(3) {
        // Laid out at the start of each of the three rounds, since a task may navigate and a new
        // route is composed only at layout.
        laidOut()
        val looper = shadowOf(Looper.getMainLooper())
        // At most 2000 tasks per round, 6000 in all; a looper still busy after that is left as it
        // is.
        var budget = 2000
        while (!looper.isIdle && budget-- > 0) looper.runOneTask()
    }

    /**
     * Every ViewRootForTest under a view, depth-first; a dialog's window holds its own.
     */
    private fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The windows' Compose roots, laid out: a route opened by navigation is composed and placed only at a layout pass. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun laidOut(): List<ViewRootForTest> {
        // Dialogs (their own windows) come after the activity's window.
        val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        // Measure and layout run on every root here, so bounds and positions read afterwards are
        // current.
        return windows.flatMap { roots(it) }.onEach { it.measureAndLayoutForTest() }
    }

    private fun nodes(): List<SemanticsNode> {
        // Pre-order over all roots: the activity's tree first, then each shown dialog's tree.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return laidOut().flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    /**
     * A node's texts are its Text entries, then its content descriptions, then its editable text,
     * so a field matches both its label and what is typed in it, and an icon matches its
     * description.
     */
    private fun SemanticsNode.texts() = (config.getOrNull(SemanticsProperties.Text).orEmpty() +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { AnnotatedString(it) } +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).map { it.text }

    /** Every text on the screen, in tree order. */
    fun texts(): List<String> = nodes().flatMap { it.texts() }

    /**
     * A person's taps are a moment apart: the sign-in screen moves focus to its email field 200 ms after it shows.
     * The moment passes a frame at a time, as on a phone, so the screen is composed and laid out before that move;
     * each frame runs through the bounded [idle], as Compose's frame callbacks may keep posting one another.
     */
    private fun pause() = repeat(16) {
        // Real time passes as well, because some timeouts follow the wall clock; 16 frames of 16
        // ms make 256 ms, past the 200 ms focus move.
        Thread.sleep(16)
        // Hands state writes made outside composition to Compose's observers, so the next frame
        // recomposes with them.
        Snapshot.sendApplyNotifications()
        // Advances Robolectric's clock, which the looper uses to decide which delayed tasks are
        // due.
        ShadowSystemClock.advanceBy(Duration.ofMillis(16))
        idle()
    }

    /** Clicks the clickable element that shows [text], or the one beside it. */
    fun tap(text: String) {
        fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null
        pause()
        // The last node in tree order is taken, so an element in a shown dialog, listed after the
        // activity's window, wins over one beneath it. In the fallback the clickable sibling with
        // the nearest vertical centre is chosen: a label centred at y 120 with siblings at 118 and
        // 400 picks the one at 118. With no clickable sibling, minBy throws.
        val all = nodes()
        // Else the clickable in the label's row: the switch beside "App Lock", a choice's radio button.
        val node = all.lastOrNull { node -> node.texts().any { it == text } && node.clickable() }
            ?: all.last { node -> node.texts().any { it == text } }.let { label ->
                label.parent!!.children.filter { it.clickable() }.minBy { Math.abs(it.boundsInRoot.center.y - label.boundsInRoot.center.y) }
            }
        // Runs the semantics click directly; no touch is dispatched, so the node need not be
        // visible.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * A finger on the screen at the screenshots' pixel [points]: down at the first, moving through the rest, up at the
     * last; one point is a tap. For what shows no label, such as an icon without a description or the drawer's swipe.
     */
    fun touch(vararg points: Pair<Float, Float>) {
        pause()
        // All events of one gesture share this down time; each step adds 16 ms of event time.
        val down = SystemClock.uptimeMillis()
        // Each event goes to the activity's decor view and is recycled once dispatched.
        fun send(action: Int, step: Int, point: Pair<Float, Float>) = MotionEvent.obtain(down, down + 16L * step, action, point.first, point.second, 0)
            .also { activity.window.decorView.dispatchTouchEvent(it) }.recycle()
        // With a single point there are no moves, and up follows at step 1, 16 ms after down.
        send(MotionEvent.ACTION_DOWN, 0, points.first())
        // A swipe moves in small steps, each a frame apart.
        points.toList().zipWithNext().forEachIndexed { i, (from, to) ->
            (1..10).forEach { s -> send(MotionEvent.ACTION_MOVE, i * 10 + s, (from.first + (to.first - from.first) * s / 10) to (from.second + (to.second - from.second) * s / 10)) }
        }
        // Up comes one step after the last move: with two points, the moves are steps 1 to 10 and
        // up is step 11, 176 ms after down.
        send(MotionEvent.ACTION_UP, (points.size - 1) * 10 + 1, points.last())
        idle()
    }

    /** Types [value] into the text field labelled or showing [field], a moment after the last step (see [pause]). */
    fun type(field: String, value: String) {
        pause()
        // The field must carry a SetText action, and the last match in tree order wins, as in tap;
        // an empty field string matches a field whose editable text is empty.
        val node = nodes().last { node -> node.texts().any { it == field } && node.config.getOrNull(SemanticsActions.SetText) != null }
        // SetText replaces the field's whole text rather than appending to it.
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    /** Presses the keyboard's action key (Next, Done) in the text field labelled or showing [field]. */
    fun ime(field: String) {
        // Unlike type and tap there is no pause here; it acts on the tree as the last idle left
        // it.
        val node = nodes().last { node -> node.texts().any { it == field } && node.config.getOrNull(SemanticsActions.OnImeAction) != null }
        node.config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()
    }

    /** Destroys the activity, so its view models stop before the next test. */
    fun close() {
        // Pause, stop and destroy, in the lifecycle order Android uses; the following idle runs
        // what the teardown queued.
        controller.pause().stop().destroy()
        idle()
    }

    fun back() {
        // Goes through the dispatcher, so Compose and navigation back handlers receive it as a
        // system back.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Draws the window into a PNG under target/screens/. */
    fun screenshot(name: String): File {
        val view = activity.window.decorView
        // The bitmap takes the decor view's current size, so the window must already be laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        view.draw(canvas)
        // The shown dialogs, their own windows, centred over the screen as a phone shows them.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.filter { it.width > 0 }.forEach {
            canvas.save()
            // Centring offset: a 1000-pixel dialog over a 1233-pixel window is drawn 116.5 pixels
            // in.
            canvas.translate((view.width - it.width) / 2f, (view.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        // The path is relative to the test run's working directory; mkdirs creates the folder when
        // missing, and an existing file is overwritten.
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality of 100 does not change the result.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
