/*
 * Identifies a stored entry by a string key plus a copy of extra attributes. Equality and hash
 * both use the two, so equal keys with different extras stay distinct.
 */
package app.store

internal class StoreKey(
    val key: String,
    extras: Map<String, String>
) {
    val extras = extras.toMap()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is StoreKey) {
            return this.key == other.key && this.extras == other.extras
        }
        return false
    }

    override fun hashCode(): Int {
        var result = 31 * key.hashCode()
        result += extras.hashCode()
        return result
    }

    override fun toString() = "Key(key=$key, extras=$extras)"
}
