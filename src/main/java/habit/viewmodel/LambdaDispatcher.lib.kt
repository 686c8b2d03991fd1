// Library lambdas of LambdaDispatcher (navigation-compose, kotlinx.serialization and one unknown
// library) that share its class; kept here out of the build.
package habit.viewmodel

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

// In LambdaDispatcher.invoke's when (kind):
            3 -> {
                (arg as a6.i_2).a()
                // Yields Unit so that this branch has a value like the others.
                Unit
            }
            7 -> G2.q_2()
            /**
             * Any argument other than a NavDestination throws ClassCastException here.
             */
            10 -> (arg as NavDestination).c
            /**
             * An argument that does not match gives null instead of throwing.
             */
            11 -> if (arg is G2.A_2) {
                val nodes = arg.f
                nodes.n(nodes.b)
            } else {
                null
            }
            /**
             * Builds a SavedStateHandle from the creation extras before wrapping it.
             */
            12 -> H2.a_2((arg as CreationExtras).createSavedStateHandle())
            14 -> {
                // Two casts in a row; a mismatch at either one throws.
                val destination = ((arg as u.o_2<*>).c() as NavBackStackEntry).b as H2.h_2
                // Only walks the destination hierarchy; the result is always null.
                for (parent in na.a_2.t(destination)) {
                }
                null
            }
            /**
             * Reads straight from the back stack entry, with no null check.
             */
            16 -> (arg as NavBackStackEntry).f
            else -> {
                // The class is checked at this cast, but its type argument is not.
                val type = arg as sa.c_2<Any>
                // The second lookup runs only when the first returns null. Otherwise the result is
                // null.
                h4.g_2.k0(type) ?: if (Ma.c0_2.i(type)) Ia.d_2(type) else null
            }
