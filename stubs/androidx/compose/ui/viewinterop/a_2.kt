package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier

/** compose-ui's AndroidView_androidKt: `a(factory, modifier, update)` is AndroidView(factory, modifier, update). */
object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(factory: (Any?) -> Any?, modifier: Modifier?, update: (Any?) -> Any?, composer: Composer, changed: Int) = composer.lowered {
        AndroidView({ context: Context -> factory(context) as View }, modifier ?: Modifier, { view: View -> update(view) })
    }
}
