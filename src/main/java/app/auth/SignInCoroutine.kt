/*
 * Fetches a credential, converts it with CredentialConverter and hands it to FirebaseAuth, either
 * as a fresh sign-in or as a link to the signed-in user. The Firebase call is asynchronous, so its
 * outcome reaches the UI through AuthResultListener and SignInCancelListener after this function
 * returns. Only failures raised before that point reach the catch blocks.
 */
package app.auth

import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.GetCredentialRequest
import androidx.compose.material3.SnackbarHostState
import android.content.Context
import androidx.credentials.CredentialManager
import com.google.firebase.auth.FirebaseAuth
import credentials.CredentialConverter
import kotlinx.coroutines.CoroutineScope
import app.ui.SnackbarHelper

/**
 * Gets a credential from credentialManager, then signs in with it or links it to the current user
 * depending on the mode. Any failure is shown as a snackbar rather than thrown.
 */
internal suspend fun signInCoroutine(
    credentialManager: CredentialManager,
    context: Context,
    request: GetCredentialRequest,
    mode: AuthMode,
    auth: FirebaseAuth,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    appContext: Context,
    onSuccess: () -> Unit
) {
    // Fallback text, used only when a caught exception has no localized message.
    val errorMessage = "Something went wrong. Please try again."
    try {
        // Suspends until the user picks a credential; dismissing the picker surfaces as
        // GetCredentialException.
        val receivedCredential = credentialManager.getCredential(context, request).credential
        // Modes 0 and 1 sign in with the credential; mode 2 links it to the current user.
        when (mode.ordinal) {
            0, 1 -> {
                auth.signInWithCredential(CredentialConverter.toAuthCredential(receivedCredential))
                    .addOnCompleteListener(
                        AuthResultListener(
                            auth,
                            appContext,
                            onSuccess,
                            scope,
                            snackbarHostState,
                            0
                        )
                    )
                    .addOnCanceledListener(SignInCancelListener(scope, snackbarHostState, 1))
            }
            2 -> {
                // Mode 2 needs a signed-in user; a null currentUser throws here and ends in the
                // generic catch below.
                val user = auth.currentUser!!
                user.linkWithCredential(CredentialConverter.toAuthCredential(receivedCredential))
                    .addOnCompleteListener(
                        AuthResultListener(
                            auth,
                            appContext,
                            onSuccess,
                            scope,
                            snackbarHostState,
                            1
                        )
                    )
                    .addOnCanceledListener(SignInCancelListener(scope, snackbarHostState, 2))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    } catch (e: GetCredentialException) {
        SnackbarHelper.showSnackbar(
            scope,
            snackbarHostState,
            e.localizedMessage ?: errorMessage
        )
    } catch (e: Exception) {
        // Other synchronous failures, including the null-user case in mode 2, get the same
        // snackbar.
        SnackbarHelper.showSnackbar(
            scope,
            snackbarHostState,
            e.localizedMessage ?: errorMessage
        )
    }
}
