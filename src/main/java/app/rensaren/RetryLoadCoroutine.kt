/*
 * Returns the cache's current result unchanged when it is a RetryMarker. Otherwise it waits for
 * the loader and then loads after fallback. A failure while waiting becomes a RensaRenFailure with
 * code -1.
 */
package app.rensaren

import kotlinx.coroutines.CoroutineScope

class RetryLoadCoroutine : suspend (CoroutineScope) -> RensaRenResult {
    private val loader: FontLoader

    constructor(loader: FontLoader) {
        this.loader = loader
    }

    override suspend fun invoke(scope: CoroutineScope): RensaRenResult {
        val cache = loader.cache
        if (cache.currentResult() is RetryMarker) {
            return cache.currentResult()
        }
        try {
            loader.awaitLoader()
        } catch (throwable: Throwable) {
            return RensaRenFailure(throwable, -1)
        }
        return loader.loadAfterFallback(false)
    }
}
