/*
 * Serves as a cache key that matches two keys only when their strategies and scopes are equal and
 * the strategy judges their sources equal.
 */
package images

import scopes.CacheScope
import sources.Source
import strategies.EqualityStrategy

internal class CacheKey(val scope: CacheScope, val strategy: EqualityStrategy<Any?>, val source: Source) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) {
            return false
        }
        // Strategy equality is checked first, so isEqual only ever compares sources that were
        // keyed under the same strategy.
        return strategy == other.strategy && strategy.isEqual(source, other.source) &&
            scope == other.scope
    }

    override fun hashCode(): Int {
        var result = strategy.hashCode()
        // Relies on hashOf giving equal hashes for any sources that isEqual accepts, so that equal
        // keys hash alike.
        result = 31 * result + strategy.hashOf(source)
        result = 31 * result + scope.hashCode()
        return result
    }
}
