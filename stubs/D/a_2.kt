package D

/** foundation-layout's InlineClassHelper: `a(message)` throws IllegalArgumentException. */
object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
