@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B4

/** Kotlin's KotlinNothingValueException (a published internal), built as the code builds it. */
fun a_2(): RuntimeException = KotlinNothingValueException()
