/*
 * Click action for email sign-in or account linking. It hides the keyboard, then passes an
 * EmailAuthAction built from every captured value to the offline check in
 * AppHelpers.showOfflineSnackbar. Here the validity flags, mode, credentials, task handler and the
 * success and cancel callbacks are only carried through to EmailAuthAction, and invoke always
 * returns Unit.
 */
package app.auth;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.material3.SnackbarHostState;

import kotlin.Unit;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import app.util.AppHelpers;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class StartSignInAction implements Function0 {
    public final SoftwareKeyboardController $keyboardController;
    public final Context $context;
    public final CoroutineScope $scope;
    public final SnackbarHostState snackbarHostState;
    /**
     * The validity flags are computed by the caller and forwarded unchanged; this class never
     * reads them.
     */
    public final boolean $emailValid;
    public final boolean passwordValid;
    public final AuthMode mode;
    public final FirebaseAuth auth;
    public final String email;
    public final String password;
    public final ComposeScreenContent taskHandler;
    public final Function0 onSuccess;
    /**
     * Forwarded to EmailAuthAction together with onSuccess; nothing in this class calls either
     * one.
     */
    public final app.actions.ReauthCallback onCanceled;

    public StartSignInAction(SoftwareKeyboardController keyboardController, Context context, CoroutineScope coroutineScope, SnackbarHostState snackbarHostState, boolean emailValid, boolean passwordValid, AuthMode mode, FirebaseAuth auth, String email, String password, ComposeScreenContent taskHandler, Function0 onSuccess, app.actions.ReauthCallback onCanceled) {
        this.$keyboardController = keyboardController;
        this.$context = context;
        this.$scope = coroutineScope;
        this.snackbarHostState = snackbarHostState;
        this.$emailValid = emailValid;
        this.passwordValid = passwordValid;
        this.mode = mode;
        this.auth = auth;
        this.email = email;
        this.password = password;
        this.taskHandler = taskHandler;
        this.onSuccess = onSuccess;
        this.onCanceled = onCanceled;
    }

    @Override
    public final Object invoke() {
        // The keyboard, when there is one, is hidden before the offline check, whether or not
        // the sign-in then runs.
        SoftwareKeyboardController keyboardController = this.$keyboardController;
        if (keyboardController != null) {
            keyboardController.hide();
        }
        // The keyboard controller is handed on too: sign-in mode hides it again after the
        // offline check.
        EmailAuthAction emailAuthAction = new EmailAuthAction(this.$emailValid, this.passwordValid, this.mode, this.auth, this.email, this.password, this.$keyboardController, this.$scope, this.snackbarHostState, this.taskHandler, this.onSuccess, this.onCanceled);
        // Like the other auth actions here, this passes true as the second argument;
        // EmailAuthAction runs only if the offline check lets it through.
        AppHelpers.showOfflineSnackbar(this.$context, true, this.$scope, this.snackbarHostState, emailAuthAction);
        return Unit.INSTANCE;
    }
}
