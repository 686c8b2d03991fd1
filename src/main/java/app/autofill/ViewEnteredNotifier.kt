/*
 * Builds a new Rect from the given edges and reports to the autofill manager that virtual view
 * viewId was entered within it.
 */
package app.autofill

import android.graphics.Rect
import android.view.autofill.AutofillManager

class ViewEnteredNotifier(
    val owner: AutofillOwner,
    val viewId: Int
) : (Int, Int, Int, Int) -> Unit {
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        val virtualBounds = Rect(left, top, right, bottom)
        (owner.holder.manager as AutofillManager).notifyViewEntered(owner.viewRef, viewId, virtualBounds)
    }
}
