package androidx.compose.runtime

import androidx.compose.runtime.internal.composableLambdaInstance

/** Composer.shouldExecute of later Compose runtimes (the code's lowered form), on 1.7's skipping. */
fun Composer.shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = parametersChanged || flags and 1 != 0 || !skipping

private val composableCall = composableLambdaInstance(1_330_200_001, true, @Composable { box: Array<Any?> ->
    @Suppress("UNCHECKED_CAST")
    box[0] = (box[1] as @Composable () -> Any?)()
})

/** Runs a library composable from lowered code that holds an explicit Composer, and returns its result. */
@Suppress("UNCHECKED_CAST")
fun <R> Composer.lowered(block: @Composable () -> R): R {
    val box = arrayOf<Any?>(null, block)
    composableCall.invoke(box, this, 0)
    return box[0] as R
}
