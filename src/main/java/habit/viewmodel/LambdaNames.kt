/*
 * Each factory passes its arguments to a lambda class constructor and casts the instance to a
 * Kotlin suspend type. The two HabitSuspendLambda overloads differ only in their first parameter,
 * an arity or a view model.
 */
package habit.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.result.RecordResponse

// The names under which HabitViewModel's files call the Java lambda classes, typed as the
// suspend functions that they are.

@Suppress("UNCHECKED_CAST")
internal fun HabitSuspendLambda(arity: Int, continuation: Continuation<*>?) =
    CombineResultLambda(arity, continuation as Continuation<Any?>?) as suspend (RecordResponse, RecordResponse) -> RecordResponse

/**
 * At runtime, only the function interface's arity is checked by these casts; a parameter type that
 * does not match fails at the call.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> HabitSuspendLambda(viewModel: HabitViewModel, continuation: Continuation<*>?) =
    CombineResultLambda(viewModel, continuation as Continuation<Any?>?) as suspend FlowCollector<T>.(Throwable) -> Unit

/**
 * The view model is the only value StartListenersLambda receives.
 */
@Suppress("UNCHECKED_CAST")
internal fun HabitStartAction(viewModel: HabitViewModel, continuation: Continuation<*>?) =
    StartListenersLambda(viewModel, continuation as Continuation<Any?>?) as suspend CoroutineScope.() -> Unit
