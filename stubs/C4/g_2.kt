package C4

import android.view.Window

/** A merged static holder: `o` turns off the navigation bar's enforced contrast (API 29). */
object g_2 {
    @JvmStatic
    fun o(window: Window) {
        window.isNavigationBarContrastEnforced = false
    }
}
