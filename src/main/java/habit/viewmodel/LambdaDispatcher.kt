/*
 * Packs many unrelated one-argument functions into one callable class, selected by an integer
 * kind. Some kinds turn a Firestore QuerySnapshot into model lists, some unwrap a Context, and
 * others build Compose fade or navigation transitions. Only the conversion, printing and
 * unwrapping kinds read the argument, and the rest ignore it.
 */
package habit.viewmodel

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import com.welnevik.habit_tracker.shared.core_domain.model.group.Group
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import com.google.firebase.firestore.QuerySnapshot
import habit.navigation.enterTransition
import habit.navigation.exitTransition
import habit.navigation.popEnterTransition
import habit.navigation.popExitTransition

/** Several single-argument lambdas sharing one class, told apart by [kind]. */
internal class LambdaDispatcher(
    private val kind: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> Unit
            // Maps each document to a Habit, and the cast throws if arg is not a QuerySnapshot.
            1 -> (arg as QuerySnapshot).map { it.toObject(Habit::class.java) }
            2 -> (arg as QuerySnapshot).map { it.toObject(Group::class.java) }
            4 -> {
                println("Activity Result: $arg")
                Unit
            }
            // Kinds 5, 6 and 8 return the wrapped base context, or null when arg is not a
            // ContextWrapper.
            5 -> (arg as? ContextWrapper)?.baseContext
            6 -> (arg as? ContextWrapper)?.baseContext
            8 -> (arg as? ContextWrapper)?.baseContext
            // The safe cast gives null for a null or non-Activity arg instead of throwing.
            9 -> arg as? Activity
            13 -> fadeIn(animationSpec = tween(durationMillis = 700))
            15 -> fadeOut(animationSpec = tween(durationMillis = 700))
            // Kinds 17 to 28 reuse four shared builders, so several kinds give the same result;
            // for example, 18, 23, 26 and 28 all call exitTransition.
            17 -> enterTransition()
            18 -> exitTransition()
            19 -> popEnterTransition()
            20 -> popExitTransition()
            21 -> popEnterTransition()
            22 -> enterTransition()
            23 -> exitTransition()
            24 -> popEnterTransition()
            25 -> popExitTransition()
            26 -> exitTransition()
            27 -> popEnterTransition()
            28 -> exitTransition()
            // The navigation and serialization kinds (3, 7, 10-12, 14, 16, else) are library lambdas, kept
            // in LambdaDispatcher.lib.kt out of the build.
            else -> null
        }
    }
}
