/*
 * Builds an account screen column inside the given padding with two sections, one for linking the
 * current account and one for creating a new one. Each section has an icon, a title, a description
 * and two buttons. The Google buttons run an AccountActionLambda built from the view model,
 * coroutine scope, snackbar host, context and nav controller. The email buttons run an
 * AccountNavigationAction that gets the nav controller alone. Each button's lambda is kept with
 * rememberedValue and rebuilt when one of its keys changes or its slot is still empty.
 */
package app.ui.groups

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import app.navigation.AccountNavigationAction
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController
import androidx.compose.ui.Modifier
import androidx.compose.material3.SnackbarHostState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.shouldExecute
import C.z_2
import a0.*
import android.content.Context
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import app.account.AccountViewModel
import app.ui.account.AccountActionLambda
import app.ui.account.AccountSections
import com.welnevik.habit_tracker.R
/**
 * invoke casts first, second, third and fourth to AccountViewModel, CoroutineScope, Context and
 * SnackbarHostState. Any other type fails there with ClassCastException.
 */
class LinkAccountContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val navController: NavHostController,
    val fourth: Any?,
    val kind: Int,
): Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val kind = this.kind
        // The when has no branches, so kind has no effect and every instance draws the same
        // screen.
        when (kind) {
        }
        val viewModel = this.first as AccountViewModel
        val scope = this.second as CoroutineScope
        val context = this.third as Context
        val snackbarHostState = this.fourth as SnackbarHostState
        val contentPadding = p1 as PaddingValues
        val composer2 = p2 as Composer
        var changed = p3 as Int
        // If bits 1–2 are clear, 4 is added when the padding changed and 2 otherwise. For example,
        // changed = 0 becomes 2 or 4.
        if ((changed and 6) == 0) {
            changed = changed or if (composer2.changed(contentPadding)) 4 else 2
        }
        val composer = composer2 as Composer
        // The body is skipped only when the masked bits equal exactly 18 (0x12). For example, 0x12
        // and 0x16 skip, while 0x13 runs.
        return if (composer.shouldExecute((changed and 0x13) != 18, changed and 0x1)) {
            // The column modifier combines d_2.c with contentPadding, and the children are placed
            // from the top and centered horizontally.
            val columnModifier = a_2.l(d_2.c, contentPadding)
            val alignment = Alignment.CenterHorizontally
            val measurePolicy = z_2.a(Arrangement.Top, alignment, composer, 48)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val composedModifier = m0.a_2.c(composer, columnModifier)
            val nodeFactory = L0.j.b
            // The column node is opened here and closed by the endNode() at the end of this
            // branch, so everything in between becomes its children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = L0.j.g
            a0.b_2.y(composer, measurePolicy, setMeasurePolicy)
            val setLocals = L0.j.f
            a0.b_2.y(composer, localMap, setLocals)
            val setCompositeKeyHash = L0.j.j
            if (composer.inserting || !(composer.rememberedValue() == compositeKeyHash)) {
                u.a_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = L0.j.d
            a0.b_2.y(composer, composedModifier, setModifier)
            val modifier = Modifier
            // Gaps come from C.c_2.d with d_2.l(modifier, n). n is 8 in most places, 4 after the
            // link description and between the two sign-in buttons, and 32 before the create
            // section.
            val spacerModifier = d_2.l(modifier, 8f)
            C.c_2.d(composer , spacerModifier)
            // Link section: keeps the current data
            AccountSections.SectionIcon(R.drawable.broken_chain_link_wrong_regular_fi, composer, 0)
            C.c_2.d(composer, d_2.l(modifier, 8f))
            AccountSections.SectionTitle("Link Account", composer, 6)
            C.c_2.d(composer, d_2.l(modifier, 8f))
            AccountSections.SectionDescription("Linking your account with Google or email will transfer all your data to that account.", composer , 6)
            C.c_2.d(composer, d_2.l(modifier, 4f))
            // The link-with-Google action is rebuilt when the view model, scope, context or nav
            // controller changes. Each changed check runs because or does not short-circuit.
            val linkChanged = composer.changedInstance(viewModel) or composer.changedInstance(scope) or composer.changedInstance(context)
            val linkInvalid = linkChanged or composer.changedInstance(this.navController)
            var linkGoogleAction = composer.rememberedValue()
            val empty = Composer.Empty
            if (linkInvalid || linkGoogleAction === empty) {
                // This action differs from the sign-in action only in the final 1, where sign-in
                // passes 2.
                val newLinkGoogleAction = AccountActionLambda(viewModel,scope , snackbarHostState,context, this.navController, 1)
                composer.updateRememberedValue(newLinkGoogleAction)
                linkGoogleAction = newLinkGoogleAction
            }
            AccountSections.SectionButton(linkGoogleAction as () -> Unit, "Link with Google", composer , 6)
            C.c_2.d(composer, d_2.l(modifier, 8f))
            // The email actions depend only on the nav controller. AccountNavigationAction gets 14
            // here and 15 for sign-in.
            val linkEmailChanged = composer.changedInstance(this.navController)
            var linkEmailAction = composer.rememberedValue()
            if (linkEmailChanged || linkEmailAction === empty) {
                val newLinkEmailAction = AccountNavigationAction(this.navController, 14)
                composer.updateRememberedValue(newLinkEmailAction)
                linkEmailAction = newLinkEmailAction
            }
            AccountSections.SectionButton(linkEmailAction as () -> Unit, "Link with Email", composer, 6)
            C.c_2.d(composer, d_2.l(modifier,32f))
            // Create section: starts a new account
            AccountSections.SectionIcon(R.drawable.user_pen_regular_fi, composer, 0)
            C.c_2.d(composer, d_2.l(modifier,8f))
            AccountSections.SectionTitle("Create an Account", composer, 6)
            C.c_2.d(composer, d_2.l(modifier, 8f))
            AccountSections.SectionDescription("If you create a new account with Google or email, you will lose all data from this account." , composer, 6)
            C.c_2.d(composer, d_2.l(modifier, 8f))
            // These are the same four keys as the link action, checked in one expression.
            val signInChanged = composer.changedInstance(viewModel) or composer.changedInstance(scope) or composer.changedInstance(context) or composer.changedInstance(this.navController)
            var signInGoogleAction = composer.rememberedValue()
            if (signInChanged || signInGoogleAction === empty) {
                val newSignInGoogleAction = AccountActionLambda(viewModel, scope,snackbarHostState,context, this.navController, 2)
                composer.updateRememberedValue(newSignInGoogleAction)
                signInGoogleAction = newSignInGoogleAction
            }
            AccountSections.SectionButton(signInGoogleAction as () -> Unit, "Sign In with Google", composer, 6)
            C.c_2.d(composer, d_2.l(modifier, 4f))
            val signInEmailChanged = composer.changedInstance(this.navController)
            var signInEmailAction = composer.rememberedValue()
            if (signInEmailChanged || signInEmailAction === empty) {
                val newSignInEmailAction = AccountNavigationAction(this.navController, 15)
                composer.updateRememberedValue(newSignInEmailAction)
                signInEmailAction = newSignInEmailAction
            }
            AccountSections.SectionButton(signInEmailAction as () -> Unit, "Sign In with Email", composer , 6)
            // This closes the column opened by startReusableNode and must stay last in the branch.
            composer.endNode()
            Unit
        }
        else {
            // Nothing is drawn when shouldExecute returns false, and the previous slots are kept.
            composer.skipToGroupEnd()
            Unit
        }
    }
}
