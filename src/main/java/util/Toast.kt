package util

import android.content.Context

/** Shows [message] as a toast for [duration] (Toast.LENGTH_SHORT or LENGTH_LONG), through the app's one toast helper. */
fun Context.toast(message: String, duration: Int) = UiHelpers.showToast(this, message, duration)
