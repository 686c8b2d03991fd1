package C3

/** An R8-merged holder: `f0` is Kotlin's Result.throwOnFailure on a coroutine's resumed value. */
object f_2 {
    @JvmStatic
    fun f0(result: Result<Any?>) {
        result.getOrThrow()
    }
}
