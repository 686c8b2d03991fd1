package androidx.compose.runtime

import androidx.compose.runtime.internal.ComposableLambda

/** Composer.shouldExecute of later Compose runtimes (the code's lowered form), on 1.7's skipping. */
fun Composer.shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = parametersChanged || flags and 1 != 0 || !skipping

/** Runs a library composable from lowered code that holds an explicit Composer, and returns its result. */
@Suppress("UNCHECKED_CAST")
fun <R> Composer.lowered(block: @Composable () -> R): R {
    // A composable lambda made outside a composition is a ComposableLambda: it runs with this composer.
    val lambda: Any = block
    if (lambda is ComposableLambda) return lambda.invoke(this, 0) as R
    // A composable lambda with a result is a plain (Composer, Int) -> R.
    return (lambda as (Composer, Int) -> R).invoke(this, 0)
}
