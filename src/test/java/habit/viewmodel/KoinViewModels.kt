/*
 * Shared helpers for the Robolectric tests. They build an activity with animations off, resolve
 * view models from Koin into its store, poll the main looper until a value appears, and gather
 * semantics nodes from every window. Work on the main looper advances only as await idles it, so
 * await is how every test waits for asynchronous results.
 */
package habit.viewmodel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import java.time.Duration
import androidx.compose.runtime.snapshots.Snapshot
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.junit.Assert.fail
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.viewmodel.resolveViewModel
import android.provider.Settings
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Resolves a view model the way MainActivity does: from Koin, held by the activity's store. */
@OptIn(KoinInternalApi::class)
inline fun <reified T : ViewModel> ComponentActivity.koinViewModel(): T =
    resolveViewModel(T::class, viewModelStore, extras = defaultViewModelCreationExtras, scope = GlobalContext.get().scopeRegistry.rootScope)

fun activity(): ComponentActivity {
    // Set before the activity is built, so its content starts with the scale already at zero.
    animationsOff()
    // setup() takes the activity through create, start and resume, so it is ready for setContent.
    return Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
}

/**
 * Animations off, as a phone's developer setting turns them off: the empty habit list's Lottie animation
 * then shows its last frame instead of asking for frames for ever, which would keep the looper busy.
 */
fun animationsOff() =
    Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)

/**
 * Runs the main looper a frame at a time until [read] gives a value. Snapshot changes are applied first:
 * Compose's own apply loop is bound to the first test's looper, so later tests in the sandbox would not
 * recompose; and a recomposition waits for the next frame.
 */
fun <T : Any> await(read: () -> T?): T {
    // A budget of 60000 ms: a condition that is never met fails the test after about a minute.
    val end = System.currentTimeMillis() + 60000
    while (true) {
        Snapshot.sendApplyNotifications()
        // 16 ms is about one frame at 60 Hz, so each pass lets one frame's worth of posted work
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // The first non-null read ends the loop and is returned.
        read()?.let { return it }
        if (System.currentTimeMillis() > end) fail("timed out")
        // A short real sleep lets work on other threads progress between passes.
        Thread.sleep(10)
    }
}

/** The semantics nodes of every window on screen, a list per window (dialogs are windows of their own). */
fun windowNodes(): List<List<SemanticsNode>> {
    // The list of window root views is read by reflection from the mViews field of the
    // WindowManagerGlobal singleton.
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        .get(global.getMethod("getInstance").invoke(null)) as List<*>
    fun roots(v: View): List<ViewRootForTest> =
        if (v is ViewRootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
    // Depth-first, each parent ahead of its children.
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
    return views.filterIsInstance<View>().flatMap(::roots).map { all(it.semanticsOwner.rootSemanticsNode) }
}
