/*
 * A function object that always returns null, shared through NULL_PROVIDER.
 */
package app.support

class NullProvider : () -> Any? {
    override fun invoke(): Any? {
        return null
    }

    companion object {
        val NULL_PROVIDER = NullProvider()
    }
}
