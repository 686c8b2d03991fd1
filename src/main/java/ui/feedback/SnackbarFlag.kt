/*
 * Debounces clicks. The first click runs its action and clears ready, and a runnable posted to the
 * main looper sets ready back a second later.
 */
package ui.feedback

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf

/** A remembered one-shot guard: clicks act while [ready] holds true; [DismissRunnable] sets it back. */
class SnackbarFlag {
    val ready = mutableStateOf(true)

    /** Runs [action] if a click may act now, then holds further clicks for a second (a habit card's menu button). */
    fun run(action: () -> Unit) {
        if (ready.value) {
            action()
            // ready is cleared only after the action returns, so an action that throws leaves
            // ready true.
            ready.value = false
            // The delay is in milliseconds. Clicks in the next 1000 ms are dropped, not queued.
            Handler(Looper.getMainLooper()).postDelayed(DismissRunnable(this, 0), 1000)
        }
    }
}

/** Sets the flag back to true, so the next click acts again. */
class DismissRunnable(val flag: SnackbarFlag, val kind: Int) : Runnable {
    override fun run() {
        flag.ready.value = true
    }
}
