package app.rensaren

class GuardedLoadCoroutine : suspend () -> Pair<RensaRenResult, Boolean> {
    private val loader: FontLoader

    constructor(loader: FontLoader) {
        this.loader = loader
    }

    override suspend fun invoke(): Pair<RensaRenResult, Boolean> {
        // Any Throwable from loadFallback becomes a RensaRenFailure with the loader's current
        // code, and the second element is always true.
        val result = try {
            loader.loadFallback(true)
        } catch (throwable: Throwable) {
            RensaRenFailure(throwable, loader.state().awaitCode())
        }
        return Pair(result, true)
    }
}
