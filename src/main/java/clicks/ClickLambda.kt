/*
 * Wraps a click callback as a plain function and drops its result.
 */
package clicks

/** A remembered click wrapper; kind 2 forwards to the button's onClick. */
class ClickLambda(val onClick: () -> Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
