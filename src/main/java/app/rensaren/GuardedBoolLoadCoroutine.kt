/*
 * Runs loadFallback(flag) and turns any Throwable it throws into a RensaRenFailure. The result is
 * returned together with the flag that was passed in.
 */
package app.rensaren

class GuardedBoolLoadCoroutine : suspend (Boolean) -> Pair<RensaRenResult, Boolean> {
    private val loader: FontLoader
    private val fallbackErrorCode: Int

    constructor(loader: FontLoader, fallbackErrorCode: Int) {
        this.loader = loader
        this.fallbackErrorCode = fallbackErrorCode
    }

    override suspend fun invoke(
        flag: Boolean
    ): Pair<RensaRenResult, Boolean> {
        val result = try {
            loader.loadFallback(flag)
        } catch (throwable: Throwable) {
            // Only ask the loader for the current code when the flag is set
            val errorCode = if (!flag) {
                // This path returns without suspending on the loader's state.
                fallbackErrorCode
            } else {
                loader.state().awaitCode()
            }
            RensaRenFailure(throwable, errorCode)
        }
        // The flag is returned unchanged, whether the load succeeded or failed.
        return Pair(result, flag)
    }
}
