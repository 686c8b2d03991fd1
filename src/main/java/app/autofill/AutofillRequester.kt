/*
 * Takes edge coordinates, copies them into the owner's reused rect and requests autofill for the
 * field's virtual view at those bounds.
 */
package app.autofill

import android.view.autofill.AutofillManager

class AutofillRequester(
    val owner: AutofillOwner,
    val fieldState: FieldState
) : (Int, Int, Int, Int) -> Unit {
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        owner.rect.set(left, top, right, bottom)
        (owner.holder.manager as AutofillManager).requestAutofill(owner.viewRef, fieldState.viewId, owner.rect)
    }
}
