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
    public final SoftwareKeyboardController $drawerState;
    public final Context $it;
    public final CoroutineScope $scope;
    public final SnackbarHostState snackbarHostState;
    public final boolean $linkAccount;
    public final boolean allowSignUp;
    public final AuthMode mode;
    public final FirebaseAuth provider;
    public final String email;
    public final String password;
    public final ComposeScreenContent client;
    public final Function0 onSuccess;
    public final app.actions.ReauthCallback onError;

    public StartSignInAction(SoftwareKeyboardController drawerState, Context context, CoroutineScope coroutineScope, SnackbarHostState snackbarHostState, boolean linkAccount, boolean allowSignUp, AuthMode mode, FirebaseAuth provider, String email, String password, ComposeScreenContent client, Function0 onSuccess, app.actions.ReauthCallback onError) {
        this.$drawerState = drawerState;
        this.$it = context;
        this.$scope = coroutineScope;
        this.snackbarHostState = snackbarHostState;
        this.$linkAccount = linkAccount;
        this.allowSignUp = allowSignUp;
        this.mode = mode;
        this.provider = provider;
        this.email = email;
        this.password = password;
        this.client = client;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Object invoke() {
        // The drawer state is optional; when present it is acted on before the offline check,
        // whether or not the sign-in then runs.
        SoftwareKeyboardController drawerState = this.$drawerState;
        if (drawerState != null) {
            drawerState.hide();
        }
        // The same drawer state is also handed on, so the email action can use it after the
        // offline check.
        EmailAuthAction a = new EmailAuthAction(this.$linkAccount, this.allowSignUp, this.mode, this.provider, this.email, this.password, this.$drawerState, this.$scope, this.snackbarHostState, this.client, this.onSuccess, this.onError);
        // The auth attempt runs only through showOfflineSnackbar; whether it is invoked is decided
        // there.
        AppHelpers.showOfflineSnackbar(this.$it, true, this.$scope, this.snackbarHostState, a);
        return Unit.INSTANCE;
    }
}
