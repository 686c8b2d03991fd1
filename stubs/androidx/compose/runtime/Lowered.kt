package androidx.compose.runtime

import androidx.compose.runtime.internal.composableLambdaInstance

/** Composer.shouldExecute of later Compose runtimes (the code's lowered form), on 1.7's skipping. */
fun Composer.shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = parametersChanged || flags and 1 != 0 || !skipping

private val callBody: @Composable (Array<Any?>) -> Unit = { box: Array<Any?> ->
    @Suppress("UNCHECKED_CAST")
    box[0] = (box[1] as @Composable () -> Any?)()
}

// The plugin may already have made the literal a ComposableLambda; wrapping that again fails at run time.
private val composableCall = callBody as? androidx.compose.runtime.internal.ComposableLambda
    ?: composableLambdaInstance(1_330_200_001, true, callBody)

/** Runs a library composable from lowered code that holds an explicit Composer, and returns its result. */
@Suppress("UNCHECKED_CAST")
fun <R> Composer.lowered(block: @Composable () -> R): R {
    // A lambda the plugin already wrapped runs through its own invoke (a ComposableLambda is no plain function type).
    if (block is androidx.compose.runtime.internal.ComposableLambda) return block.invoke(this, 0) as R
    val box = arrayOf<Any?>(null, block)
    composableCall.invoke(box, this, 0)
    return box[0] as R
}
