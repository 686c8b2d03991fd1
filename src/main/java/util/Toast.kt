package util

import android.content.Context
import android.widget.Toast

/** Shows [message] as a toast for [duration] (Toast.LENGTH_SHORT or LENGTH_LONG). */
fun Context.toast(message: String, duration: Int) = Toast.makeText(this, message, duration).show()
