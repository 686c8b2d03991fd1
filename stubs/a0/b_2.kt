@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package a0

/** Compose runtime's static holder: `B` is updateChangedFlags. */
object b_2 {
    @JvmStatic
    fun B(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
