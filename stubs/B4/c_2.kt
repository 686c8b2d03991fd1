package B4

import androidx.compose.runtime.Composer

/** An outline of a `when` with no matching branch in composition: closes the branch's group, then gives the exception to throw. */
object c_2 {
    @JvmStatic
    fun d(composer: Composer, key: Int, isNode: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
