/*
 * Click action for account linking that runs in two stages. An instance built with the
 * Context-first constructor (branch 0) passes a second instance to the offline check in
 * AppHelpers.showOfflineSnackbar. That second instance is built with the other constructor (branch
 * 1). When it is invoked, it hands D_2.z the view model scope and a lambda that calls
 * SignInCoroutineKt.signInCoroutine. Both stages carry the same credential request, mode, auth,
 * scopes, snackbar host and close callback, and invoke always returns Unit.
 */
package app.auth;

import androidx.compose.material3.SnackbarHostState;
import androidx.credentials.CredentialManager;
import androidx.credentials.GetCredentialRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import app.util.AppHelpers;

import xa.D_2;

public final class LinkAccountAction implements Function0 {
    /**
     * Fixed by the constructor used: 0 for the offline-check stage, 1 for the sign-in stage.
     */
    public final int branch;
    public final CoroutineScope $viewModelScope;
    public final CredentialManager $credentialManager;
    public final Context $context;
    public final GetCredentialRequest $credentialRequest;
    public final AuthMode $mode;
    public final FirebaseAuth $firebaseAuth;
    public final CoroutineScope $scope;
    public final SnackbarHostState $snackbarHostState;
    public final Context $appContext;
    public final Function0 $onClose;

    public LinkAccountAction(CoroutineScope viewModelScope, CredentialManager credentialManager, Context context, GetCredentialRequest credentialRequest, AuthMode mode, FirebaseAuth firebaseAuth, CoroutineScope coroutineScope, SnackbarHostState snackbarHostState, Context appContext, Function0 onClose) {
        this.branch = 1;
        this.$viewModelScope = viewModelScope;
        this.$credentialManager = credentialManager;
        this.$context = context;
        this.$credentialRequest = credentialRequest;
        this.$mode = mode;
        this.$firebaseAuth = firebaseAuth;
        this.$scope = coroutineScope;
        this.$snackbarHostState = snackbarHostState;
        this.$appContext = appContext;
        this.$onClose = onClose;
    }

    /**
     * The two constructors differ only in parameter order and in the branch they set. Swapping
     * arguments of the same type, such as the two Contexts or the two CoroutineScopes, still
     * compiles but changes which value goes where.
     */
    public LinkAccountAction(Context context, CoroutineScope coroutineScope, SnackbarHostState snackbarHostState, CoroutineScope viewModelScope, CredentialManager credentialManager, Context appContext, GetCredentialRequest credentialRequest, AuthMode mode, FirebaseAuth firebaseAuth, Function0 onClose) {
        this.branch = 0;
        this.$context = context;
        this.$scope = coroutineScope;
        this.$snackbarHostState = snackbarHostState;
        this.$viewModelScope = viewModelScope;
        this.$credentialManager = credentialManager;
        this.$appContext = appContext;
        this.$credentialRequest = credentialRequest;
        this.$mode = mode;
        this.$firebaseAuth = firebaseAuth;
        this.$onClose = onClose;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                CoroutineScope viewModelScope = this.$viewModelScope;
                CredentialManager credentialManager = this.$credentialManager;
                Context appContext = this.$appContext;
                GetCredentialRequest credentialRequest = this.$credentialRequest;
                AuthMode mode = this.$mode;
                FirebaseAuth firebaseAuth = this.$firebaseAuth;
                CoroutineScope coroutineScope = this.$scope;
                SnackbarHostState snackbarHostState = this.$snackbarHostState;
                Context context = this.$context;
                // This stage's $appContext goes into the second stage's $context slot, and this
                // stage's $context into its $appContext slot, so signInCoroutine receives them in
                // that order.
                AppHelpers.showOfflineSnackbar(context, true, coroutineScope, snackbarHostState, new LinkAccountAction(viewModelScope, credentialManager, appContext, credentialRequest, mode, firebaseAuth, coroutineScope, snackbarHostState, context, this.$onClose));
                break;
            default:
                // Every branch value other than 0 lands here. The lambda ignores its own scope
                // argument and passes only the continuation on to signInCoroutine.
                D_2.z(this.$viewModelScope, null, null, (scope, continuation) -> SignInCoroutineKt.signInCoroutine(this.$credentialManager, this.$context, this.$credentialRequest, this.$mode, this.$firebaseAuth, this.$scope, this.$snackbarHostState, this.$appContext, this.$onClose, (Continuation) continuation), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
