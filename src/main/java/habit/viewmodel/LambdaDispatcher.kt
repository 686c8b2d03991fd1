package habit.viewmodel

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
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
        // The kind is fixed at construction. Hard casts throw ClassCastException on a wrong
        // argument type, while the as? kinds return null instead.
        return when (kind) {
            // Kind 0 ignores its argument.
            0 -> Unit
            // Maps every document in the snapshot, so an empty query gives an empty list.
            1 -> (arg as QuerySnapshot).map { it.toObject(Habit::class.java) }
            2 -> (arg as QuerySnapshot).map { it.toObject(Group::class.java) }
            3 -> {
                (arg as a6.i_2).a()
                Unit
            }
            4 -> {
                println("Activity Result: $arg")
                Unit
            }
            5 -> (arg as? ContextWrapper)?.baseContext
            6 -> (arg as? ContextWrapper)?.baseContext
            7 -> G2.q_2()
            8 -> (arg as? ContextWrapper)?.baseContext
            9 -> arg as? Activity
            10 -> (arg as G2.y_2).c
            11 -> if (arg is G2.A_2) {
                val nodes = arg.f
                nodes.n(nodes.b)
            } else {
                null
            }
            12 -> H2.a_2((arg as CreationExtras).createSavedStateHandle())
            // Fades in over 700 ms, matching the fade-out of kind 15.
            13 -> fadeIn(animationSpec = tween(durationMillis = 700))
            14 -> {
                val destination = ((arg as u.o_2<*>).c() as G2.j).b as H2.h_2
                // Only walks the destination hierarchy; the result is always null.
                for (parent in na.a_2.t(destination)) {
                }
                null
            }
            15 -> fadeOut(animationSpec = tween(durationMillis = 700))
            16 -> (arg as G2.j).f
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
            else -> {
                val type = arg as sa.c_2<Any>
                // The second lookup runs only when the first returns null. Otherwise the result is
                // null.
                h4.g_2.k0(type) ?: if (Ma.c0_2.i(type)) Ia.d_2(type) else null
            }
        }
    }
}
