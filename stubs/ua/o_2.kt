// The obfuscated name under which the code uses Kotlin's text functions (kotlin.text.StringsKt).
package ua

/** Kotlin's StringsKt: `q0` is isBlank. */
object o_2 {
    @JvmStatic
    fun q0(text: CharSequence): Boolean = text.isBlank()
}
