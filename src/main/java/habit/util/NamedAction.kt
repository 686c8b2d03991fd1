/*
 * A guard that checks a name before running a write.
 */
package habit.util

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [block] for a named item ("Habit", "Group"); a blank name is refused with a toast and
 * nothing is written.
 */
suspend fun runNamedAction(name: String, kind: String, context: Context, block: suspend () -> Unit) {
    if (name.isBlank()) {
        // The toast is shown on the main dispatcher whatever thread the caller is on.
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "$kind name cannot be empty", Toast.LENGTH_SHORT).show()
        }
        return
    }
    // block runs in the caller's context, not on Main.
    block()
}
