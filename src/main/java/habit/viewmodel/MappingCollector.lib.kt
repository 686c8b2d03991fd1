// Library members of MappingCollector (Coil size mapping, androidx.window folding features, DataStore
// state), selected only by the library copies in app/animation; kept here out of the build.
package habit.viewmodel

import kotlin.NoWhenBranchMatchedException

// In MappingCollector.emit's when (mode):
            1 -> {
                // In mode 1 the value must be an s0.e_2; any other type throws ClassCastException.
                val size = value as s0.e_2
                // Sizes without a mapping are not passed on.
                mapSize(size) ?: return
            }
            2 -> {
                // The same rule applies here: a value of another type throws at this cast.
                val role = value as k1.a_2
                // Values without a mapping are not passed on.
                mapRole(role) ?: return
            }
            3 -> {
                // tags.a must be Iterable or the cast throws. Elements of other types are dropped,
                // and when none match the list is empty.
                val tags = value as n3.j
                (tags.a as Iterable<*>).filterIsInstance<n3.c_2>()
            }
            4 -> {
                // Only l2.c_2 yields a value, and every other variant throws instead of emitting.
                when (val result = value as l2.g0_2) {
                    is app.rensaren.Z_2 -> throw result.b
                    is l2.c_2 -> result.b
                    is app.rensaren.X_2, is l2.h0_2 -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: " +
                        "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }

// Members of MappingCollector:
    private fun mapSize(size: s0.e_2): S3.e_2? {
        val packed = size.a
        // The NaN case must be tested first: a size with both dimensions NaN fails the 0.5 test
        // below and would otherwise be dropped as null.
        return when {
            // Packed value with both dimensions NaN.
            packed == 9205357640488583168L -> S3.e_2.c
            // Both dimensions must be at least 0.5, and NaN fails these comparisons, so those
            // sizes are dropped.
            s0.e_2.d(packed) >= 0.5 && s0.e_2.b(packed) >= 0.5 -> {
                // Each dimension is converted on its own, so one can be infinite and the other
                // finite. For example, with Infinity and 10f the first becomes S3.b_2.c and the
                // second S3.a_2 of na.a_2.A(10f).
                S3.e_2(
                    toDimension(s0.e_2.d(packed)),
                    toDimension(s0.e_2.b(packed))
                )
            }
            else -> null
        }
    }

    /**
     * An infinite dimension passes the 0.5 check above and becomes S3.b_2.c here.
     */
    private fun toDimension(value: Float) =
        if (!value.isInfinite() && !value.isNaN()) S3.a_2(na.a_2.A(value)) else S3.b_2.c

    /**
     * Unlike mapSize, there is no sentinel case: k1.a_2.l alone decides whether the result is
     * null.
     */
    private fun mapRole(role: k1.a_2): S3.e_2? {
        val packed = role.a
        // When the result is not null, each dimension falls back to S3.b_2.c on its own, by its
        // own check: e for the first, d for the second.
        return if (k1.a_2.l(packed)) null
        else S3.e_2(
            if (k1.a_2.e(packed)) S3.a_2(k1.a_2.i(packed)) else S3.b_2.c,
            if (k1.a_2.d(packed)) S3.a_2(k1.a_2.h(packed)) else S3.b_2.c
        )
    }

