/*
 * Packs many small lambdas into one class. The kind chosen at construction picks the branch, and
 * invoke casts its argument to that branch's type. Kinds 0 and 1 create and reload a WebView, and
 * 2 and 3 log image and permission results. Kinds 14-17 and 22 pull a value out of their argument,
 * 23-26 return slide and fade transitions, and 28 draws a random number.
 */
package app.settings

import coil3.compose.AsyncImagePainter
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import java.time.LocalDate
import kotlin.random.Random

typealias DispatchArgumentFn = (Any?) -> Any?

/**
 * Groups several small one-argument callbacks in one class; [kind] selects the one that
 * [invoke] runs.
 */
class ComposeCallback(val kind: Int) : DispatchArgumentFn {

    // Each branch casts the argument to its own type, so passing another branch's argument fails
    // with a cast exception.
    override operator fun invoke(argument: Any?): Any? {
        return when (kind) {
            // Builds a new view from the given Context. Kind 1 loads the same page into a WebView
            // it is given.
            0 -> {
                val context = argument as android.content.Context
                // A plain WebViewClient keeps the page and any followed links inside this view
                // rather than opening an external browser.
                android.webkit.WebView(context).apply {
                    this.webViewClient = android.webkit.WebViewClient()
                    this.loadUrl("https://privacy.example/policy")
                }
            }

            1 -> {
                val webView = argument as android.webkit.WebView
                webView.loadUrl("https://privacy.example/policy")
                Unit
            }

            2 -> {
                // Only logs the throwable of the failed load and returns Unit.
                val it = argument as AsyncImagePainter.State.Error
                android.util.Log.e("CoilDebug", "Image load failed: ${it.result.throwable}")
                Unit
            }

            3 -> {
                // A null argument throws on this cast, because Boolean is not nullable here.
                val isGranted = argument as Boolean
                if (isGranted) println("Notification permission granted")
                else println("Notification permission denied")
                Unit
            }
            14 -> {
                val habit = argument as Habit
                // Falls back to habit.habit when id is null; cases 15 and 16 do the same.
                habit.id ?: habit.habit
            }
            15 -> {
                val habit = argument as Habit
                habit.id ?: habit.habit
            }
            16 -> {
                val habit = argument as Habit
                habit.id ?: habit.habit
            }
            17 -> {
                // A null date throws NullPointerException.
                val date = argument as LocalDate?
                date!!
            }
            22 -> {
                // Returns the Int unchanged, and a null argument throws on the cast.
                argument as Int
            }
            // initialOffsetX = { it } starts the content one full width to the right; case 26
            // leaves by the same width, both over 300 ms.
            23 -> slideInHorizontally(animationSpec = tween(300), initialOffsetX = { it })
            // The fades use the same 300 ms as the slides, so a paired slide and fade end
            // together.
            24 -> fadeOut(animationSpec = tween(300))
            25 -> fadeIn(animationSpec = tween(300))
            26 -> slideOutHorizontally(animationSpec = tween(300), targetOffsetX = { it })
            // Range is 65536 to 2147483647: nextInt excludes 2147418112, so the top is 2147418111
            // + 65536, exactly Int.MAX_VALUE, without overflow.
            28 -> Random.nextInt(2147418112) + 65536
            else -> {
                // Any other kind only reports whether the argument is null.
                argument == null
            }
        }
    }
}
