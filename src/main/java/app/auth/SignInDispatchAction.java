/*
 * Click action with two branches, chosen by the constructor that built it, which reuses its Object
 * fields for different types in each branch. Branch 0 hides the keyboard and sends the
 * password-reset flow through the offline check in AppHelpers.showOfflineSnackbar, wrapped in an
 * ActionInvoker. Branch 1 checks the email and password with InputValidator. It then hands both
 * flags, the credentials and a StartListener to AuthViewModel.submitCredentials, in link-account
 * or sign-in mode depending on $linkAccount.
 */
package app.auth;

import app.validation.InputValidator;

import androidx.navigation.NavController;
import app.navigation.StartListener;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.material3.SnackbarHostState;

import kotlin.Unit;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import app.ui.ScreenLambda;

import app.util.AppHelpers;

import auth.viewmodel.AuthViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class SignInDispatchAction implements Function0 {
    public final int branch;
    public final SoftwareKeyboardController $keyboardController;
    /**
     * Typed as Object because its meaning depends on the branch: a Context in branch 0, the
     * password String in branch 1. The casts in invoke rely on the constructor having set branch
     * to match.
     */
    public final Object payload;
    public final CoroutineScope $scope;
    public final SnackbarHostState $snackbarHostState;
    public final boolean $linkAccount;
    public final Object auth;
    public final String $email;
    public final Object extra;

    /**
     * Branch 0 (the password-reset email): payload is a Context, auth a FirebaseAuth, extra a
     * ScreenLambda; $linkAccount holds whether the email is valid.
     */
    public SignInDispatchAction(SoftwareKeyboardController keyboardController, Context context, CoroutineScope coroutineScope, SnackbarHostState snackbarHostState, boolean emailValid, FirebaseAuth firebaseAuth, String email, ScreenLambda onSent) {
        this.branch = 0;
        this.$keyboardController = keyboardController;
        this.payload = context;
        this.$scope = coroutineScope;
        this.$snackbarHostState = snackbarHostState;
        this.$linkAccount = emailValid;
        this.auth = firebaseAuth;
        this.$email = email;
        this.extra = onSent;
    }

    /**
     * Branch 1: payload is the password, auth the AuthViewModel and extra the NavController used
     * to build the StartListener.
     */
    public SignInDispatchAction(boolean linkAccount, String email, String password, AuthViewModel viewModel, SoftwareKeyboardController keyboardController, CoroutineScope scope, SnackbarHostState snackbarHostState, NavController navController) {
        this.branch = 1;
        this.$linkAccount = linkAccount;
        this.$email = email;
        this.payload = password;
        this.auth = viewModel;
        this.$keyboardController = keyboardController;
        this.$scope = scope;
        this.$snackbarHostState = snackbarHostState;
        this.extra = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0: {
                Context context = (Context) this.payload;
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.auth;
                ScreenLambda onSent = (ScreenLambda) this.extra;
                SoftwareKeyboardController keyboardController = this.$keyboardController;
                // A null controller is tolerated; the offline check still runs.
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                boolean emailValid = this.$linkAccount;
                String email = this.$email;
                CoroutineScope coroutineScope = this.$scope;
                SnackbarHostState snackbarHostState = this.$snackbarHostState;
                // The reset email is sent only if the offline check lets it through.
                ActionInvoker actionInvoker = new ActionInvoker(emailValid, firebaseAuth, email, coroutineScope, snackbarHostState, onSent, 0);
                AppHelpers.showOfflineSnackbar(context, true, coroutineScope, snackbarHostState, actionInvoker);
                break;
            }
            default: {
                String password = (String) this.payload;
                AuthViewModel viewModel = (AuthViewModel) this.auth;
                NavController navController = (NavController) this.extra;
                String email = this.$email;
                // $linkAccount only picks the mode and the StartListener kind, 4 for linking and 5
                // for sign-in; the validation and the other arguments are the same either way.
                if (this.$linkAccount) {
                    // The validity flags are computed here and passed along rather than checked,
                    // so submitCredentials receives invalid input together with false flags.
                    boolean emailValid = InputValidator.isValidEmail(email);
                    boolean passwordValid = InputValidator.isValidPassword(password);
                    viewModel.submitCredentials(AuthMode.LinkAccount, email, password, this.$keyboardController, this.$scope, this.$snackbarHostState, new StartListener(navController, 4), emailValid, passwordValid);
                } else {
                    boolean emailValid = InputValidator.isValidEmail(email);
                    boolean passwordValid = InputValidator.isValidPassword(password);
                    viewModel.submitCredentials(AuthMode.SignIn, email, password, this.$keyboardController, this.$scope, this.$snackbarHostState, new StartListener(navController, 5), emailValid, passwordValid);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
