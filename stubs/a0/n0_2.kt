package a0

import androidx.compose.runtime.ProduceStateScope


/** `b` is awaitDispose. */
suspend fun <T> ProduceStateScope<T>.b(onDispose: () -> Unit): Nothing = awaitDispose(onDispose)
