/*
 * A coroutine body in suspend-lambda form that takes two arguments. invoke creates a fresh copy
 * bound to the completion and runs it at once, and the body requests focus and returns without
 * suspending.
 */
package app.groups

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation

/** The add-group field's effect: moves the focus into the field once it shows. */
class RequestFocusEffect(val focusRequester: FocusRequester, continuation: Continuation<*>?) :
    ca.i_2(2, continuation), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as RequestFocusEffect).invokeSuspend(Result.success(Unit))

    /**
     * The scope value is not kept. Only the focus requester carries over to the copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = RequestFocusEffect(focusRequester, completion)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // requestFocus throws if the FocusRequester is not attached to a focusable node yet.
        focusRequester.requestFocus()
        return Unit
    }
}
