package ui.feedback

import androidx.compose.runtime.mutableStateOf

/** A remembered one-shot guard: clicks act while [visible] holds true; [DismissRunnable] sets it back. */
class SnackbarFlag {
    val visible = mutableStateOf(true)
}

/** Sets the flag back to true, so the next click acts again. */
class DismissRunnable(val flag: SnackbarFlag, val kind: Int) : Runnable {
    override fun run() {
        flag.visible.value = true
    }
}
