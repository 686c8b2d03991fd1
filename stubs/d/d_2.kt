package d

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** activity-compose's static holder: `a` is ComponentActivity.setContent(content). */
object d_2 {
    @JvmStatic
    fun a(activity: ComponentActivity, content: ComposableLambda) {
        activity.setContent { content.invoke(currentComposer, 0) }
    }
}
