/*
 * Starts Google sign-in or account linking from the link-account screen. It builds a Credential
 * Manager request for a Google ID and hands it to LinkAccountAction, together with the view
 * model's scope, credential manager and auth.
 */
package app.ui.account

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.account.AccountViewModel
import app.auth.AuthMode
import app.auth.LinkAccountAction
import app.navigation.StartListener
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.welnevik.habit_tracker.R
import kotlinx.coroutines.CoroutineScope

/**
 * The link-account screen's Google buttons: kind 1 links the guest account with Google, kind 2 signs in with Google;
 * each passes the offline check (LinkAccountAction branch 0), then opens home once signed in.
 */
class AccountActionLambda(
    val viewModel: AccountViewModel,
    val scope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
    val context: Context,
    val navController: NavController,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The request is built again on every click, and its server client ID comes from the
        // default_web_client_id string resource.
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(GetGoogleIdOption.Builder().setServerClientId(context.getString(R.string.default_web_client_id)).build())
            .build()
        // Any kind other than 1 falls to SignIn, so kind 2 and unexpected values both sign in.
        val mode = if (kind == 1) AuthMode.LinkAccount else AuthMode.SignIn
        LinkAccountAction(context, scope, snackbarHostState, viewModel.viewModelScope, viewModel.credentialManager, context,
            request, mode, viewModel.auth, StartListener(navController, 4)).invoke()
    }
}
