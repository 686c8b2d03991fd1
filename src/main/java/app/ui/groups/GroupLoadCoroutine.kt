/*
 * Runs one suspendable step as a small state machine. invoke makes a fresh copy through create and
 * starts it. invokeSuspend builds a GroupLoadBlock from the scope and snackbar host and passes it,
 * with itself as the continuation, to events.a.a on the view model. The label field is the only
 * state kept between runs.
 */
package app.ui.groups

import kotlinx.coroutines.CoroutineScope
import kotlin.NoWhenBranchMatchedException
import androidx.compose.material3.SnackbarHostState
import Aa.a
import app.viewmodel.GroupsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
class GroupLoadCoroutine(
    val viewModel: GroupsViewModel,
    scope: CoroutineScope,
    host: SnackbarHostState,
    continuation: Continuation<*>?,
) : ca.i_2(2, continuation), Function2<Any?, Any?, Any?> {

    val scope: CoroutineScope = scope
    val host: SnackbarHostState = host

    /**
     * The copy is started, not this object, and COROUTINE_SUSPENDED is returned whatever the
     * copy's invokeSuspend gives back.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val groupsCoroutine = create(p1 as CoroutineScope, p2 as Continuation<*>) as GroupLoadCoroutine
        groupsCoroutine.invokeSuspend(Result.success(Unit))
        return COROUTINE_SUSPENDED
    }

    /**
     * The copy starts with label 0 and the same view model, scope and host.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return GroupLoadCoroutine(viewModel, this.scope, host, completion)
    }

    /**
     * The label is 0 before the events call and 1 while waiting to be resumed. Any other value
     * makes invokeSuspend throw IllegalStateException.
     */
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (this.label != 0) {
            true -> {
                when (this.label == 1) {
                    true -> C3.f_2.f0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            false -> {
                C3.f_2.f0(result)
                val events = viewModel.events
                val block = GroupLoadBlock(this.scope, host, 0)
                // The label is set before the call so that a later resume enters the label 1
                // branch.
                this.label = 1
                val actionResult = events.a.a(block, this)
                if (actionResult === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
        }
        // Collecting never completes normally
        throw NoWhenBranchMatchedException()
    }
}
