/*
 * A suspending function object that loads a value and pairs it with an error code. The code comes
 * from the loader's state when flag is true, and from the stored fallback code otherwise.
 */
package app.rensaren

class ConditionalLoadCoroutine : suspend (Boolean) -> ConditionalResult {
    private val loader: FontLoader
    private val fallbackErrorCode: Int

    constructor(loader: FontLoader, fallbackErrorCode: Int) {
        this.loader = loader
        this.fallbackErrorCode = fallbackErrorCode
    }

    override suspend fun invoke(
        flag: Boolean
    ): ConditionalResult {
        val value = loader.loadValue()
        val errorCode = if (flag) {
            loader.state().awaitCode()
        } else {
            fallbackErrorCode
        }
        // A null value gets hash 0.
        return ConditionalResult(value, value?.hashCode() ?: 0, errorCode)
    }
}
