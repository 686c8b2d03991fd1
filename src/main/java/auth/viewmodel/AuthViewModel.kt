/*
 * Runs account work against FirebaseAuth: submitting credentials, signing out, leaving a guest
 * session and deleting the account. Each method builds a helper object from its arguments and the
 * held context, then runs it. The screens therefore supply the coroutine scope, snackbar host and
 * NavController themselves. Both sign-out paths go through AuthSignOutHelper with a StartListener
 * on the caller's NavController and the held CredentialManager.
 */
package auth.viewmodel

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.credentials.CredentialManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.actions.ReauthCallback
import app.auth.AuthMode
import app.auth.AuthSignOutHelper
import app.auth.ComposeScreenContent
import app.auth.DeleteAccountHandler
import app.auth.StartSignInAction
import app.navigation.StartListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** The account jobs of the sign-in, link-account and settings screens. */
class AuthViewModel(val context: Context, val auth: FirebaseAuth, val credentialManager: CredentialManager) : ViewModel() {

    /** Creates an account, signs in or links the guest account with an email and password; onSuccess navigates on. */
    fun submitCredentials(
        mode: AuthMode,
        email: String,
        password: String,
        keyboardController: SoftwareKeyboardController?,
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        onSuccess: () -> Unit,
        emailValid: Boolean,
        passwordValid: Boolean,
    ) {
        // Builds the whole sign-in action in one call: the screen-content helper and the reauth
        // callback share the caller's scope and snackbar host. The email and password validity
        // flags are passed through unchanged, because this method checks nothing itself.
        StartSignInAction(
            keyboardController, context, scope, snackbarHostState, emailValid, passwordValid, mode, auth, email, password,
            ComposeScreenContent(auth, context, scope, snackbarHostState, 0), onSuccess, ReauthCallback(0, scope, snackbarHostState),
        ).invoke()
    }

    fun signOut(navController: NavController, scope: CoroutineScope, snackbarHostState: SnackbarHostState) {
        // The sign-out runs in the caller's scope rather than viewModelScope, so its lifetime is
        // tied to the caller.
        scope.launch { AuthSignOutHelper().signOut(context, StartListener(navController, 0), auth, credentialManager) }
    }

    /** A guest's account holds nothing that can be had again: it is deleted, then signed out. */
    suspend fun leaveGuestSession(navController: NavController) {
        // Waits for the delete to finish, whether it succeeds or fails, because the complete
        // listener fires either way. With no current user, it goes straight to sign-out.
        auth.currentUser?.delete()?.let { task -> suspendCancellableCoroutine { cont -> task.addOnCompleteListener { cont.resume(Unit) { } } } }
        AuthSignOutHelper().signOut(context, StartListener(navController, 0), auth, credentialManager)
    }

    /**
     * Deletion starts only when a user is signed in. Its outcome goes to DeleteAccountHandler,
     * which receives both viewModelScope and the caller's scope.
     */
    fun deleteAccount(scope: CoroutineScope, navController: NavController, snackbarHostState: SnackbarHostState) {
        // The unchecked cast lets the handler serve as the listener for the delete task's Void
        // result.
        @Suppress("UNCHECKED_CAST")
        auth.currentUser?.delete()?.addOnCompleteListener(
            DeleteAccountHandler(StartListener(navController, 0), context, viewModelScope, scope, snackbarHostState, credentialManager) as OnCompleteListener<Void>,
        )
    }
}
