/*
 * Shows a toast with the given text and duration on the given context.
 */
package util

import android.content.Context
import android.widget.Toast

object UiHelpers {
    @JvmStatic
    fun showToast(context: Context, text: String, duration: Int) {
        Toast.makeText(context, text, duration).show()
    }
}
