/*
 * Loads a value into a shared ObjectRef, then writes the loader's awaited code into a shared
 * IntRef. Both refs come from the caller, so the results can be read through them after invoke
 * returns.
 */
package app.rensaren

import kotlin.jvm.internal.Ref

class ParallelLoadCoroutine : suspend () -> Unit {
    private val launched: Ref.ObjectRef<Any?>
    private val loader: FontLoader
    private val resultRef: Ref.IntRef

    constructor(
        launched: Ref.ObjectRef<Any?>,
        loader: FontLoader,
        resultRef: Ref.IntRef
    ) {
        this.launched = launched
        this.loader = loader
        this.resultRef = resultRef
    }

    override suspend fun invoke() {
        try {
            // This is assigned before awaitCode, so a later LoadConflictException commits the new
            // value; if loadValue itself throws, the ref's earlier value is committed.
            launched.element = loader.loadValue()
            resultRef.element = loader.state().awaitCode()
        } catch (exception: LoadConflictException) {
            // Commit the last loaded value and take the code it yields
            resultRef.element = loader.commitValue(launched.element, true)
        }
    }
}
