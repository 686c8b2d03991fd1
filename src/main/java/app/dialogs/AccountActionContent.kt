/*
 * Emits a top-to-start column node into the current composition for an account dialog and fills it
 * with one warning message followed by userNameTitle. invoke takes the Composer and the changed
 * bitmask. mode picks which pair of messages applies, and user.isAnonymous picks the message
 * within that pair. Inside the node the steps run in a fixed order: open a reusable node, create
 * or reuse it, apply measure policy, composition locals, key hash and modifier, emit the children,
 * then endNode. When the guard says not to run, skipToGroupEnd replaces the whole body.
 */
package app.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import com.google.firebase.auth.FirebaseUser
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.shouldExecute
import C.z_2

import W.I4_2
import a0.*

import app.settings.userNameTitle
import app.style.Styles

/**
 * Dialog body for account actions: mode 0 builds the delete-account text, and any other mode
 * builds the sign-out text. user chooses the wording within each mode.
 */
class AccountActionContent(
    val user: FirebaseUser?,
    val mode: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * first must be a Composer and second an Int, or the casts throw ClassCastException. Both
     * branches return Unit, so callers get nothing back beyond the emitted UI.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                // changed 3 gives 3, so shouldRun is true and the column is built. changed 2 gives
                // 2, so shouldRun is false and the decision is left to shouldExecute.
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    val measurePolicy = z_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = m0.a_2.c(composerImpl, Modifier)
                    val factory = L0.j.b
                    // This opens the node that endNode closes below. The create-or-use choice in
                    // between must come before any of the setter calls that follow.
                    composerImpl.startReusableNode()
                    // When inserting is true, factory builds a new node. When it is false, the
                    // node already in the composition is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    a0.b_2.y(composerImpl, measurePolicy, L0.j.g)
                    a0.b_2.y(composerImpl, localMap, L0.j.f)
                    val setKeyHash = L0.j.j
                    // Same condition as in the settings column: the write is skipped only when
                    // inserting is false and rememberedValue() equals keyHash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        u.a_2.m(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    a0.b_2.y(composerImpl, materialized, L0.j.d)
                    // A null user takes the second message, the same as k() returning false.
                    // The k() branch leaves out the sentence about creating a new account with the
                    // same email.
                    I4_2.b(if (user != null && user.isAnonymous) "Your account and data will be permanently deleted."
                            else "Your account and data will be permanently deleted. You can create a new account anytime with the same email.",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, Styles.bodyText(composerImpl),
                            composerImpl, 0, 0, 65534)
                    // This is emitted after the message, before endNode().
                    userNameTitle(composerImpl, 0)
                    // This pairs with startReusableNode. The message and userNameTitle are
                    // children of the column only because they are emitted before this call.
                    composerImpl.endNode()
                } else {
                    // The previously emitted column and its texts are left as they were.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Every mode other than 0 lands here, so modes 1, 2 and -1 all show the sign-out
                // wording.
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    val measurePolicy = z_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = m0.a_2.c(composerImpl, Modifier)
                    val factory = L0.j.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    a0.b_2.y(composerImpl, measurePolicy, L0.j.g)
                    a0.b_2.y(composerImpl, localMap, L0.j.f)
                    val setKeyHash = L0.j.j
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        u.a_2.m(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    a0.b_2.y(composerImpl, materialized, L0.j.d)
                    // An anonymous user gets the guest warning about erased data. A user who is
                    // signed in with an account, or a null user, gets the message that the data is
                    // saved in the cloud.
                    I4_2.b(if (user != null && user.isAnonymous)
                            "Using Guest account. Signing out will erase all data. Link an account to keep it, or create a new one."
                            else "You can safely sign out. Your data is securely saved in the cloud, ensuring it's available whenever you sign in.",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, Styles.bodyText(composerImpl),
                            composerImpl, 0, 0, 65534)
                    // As in mode 0, the user name line follows the message inside the same column.
                    userNameTitle(composerImpl, 0)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
