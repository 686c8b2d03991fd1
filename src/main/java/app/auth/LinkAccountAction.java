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
    public final int branch;
    public final CoroutineScope $repository;
    public final CredentialManager $settingsManager;
    public final Context $context;
    public final GetCredentialRequest $facebookAuthProvider;
    public final AuthMode $reAuthStatus;
    public final FirebaseAuth $firebaseAuth;
    public final CoroutineScope $host;
    public final SnackbarHostState $session;
    public final Context $appContext;
    public final Function0 $onClose;

    /**
     * Branch 1 runs the sign-in coroutine directly. The parameter order differs from the branch 0
     * constructor and is the only thing telling the two apart.
     */
    public LinkAccountAction(CoroutineScope repository, CredentialManager settingsManager, Context context, GetCredentialRequest facebookAuthProvider, AuthMode reAuthStatus, FirebaseAuth firebaseAuth, CoroutineScope coroutineScope, SnackbarHostState snackbarHostState, Context appContext, Function0 onClose) {
        this.branch = 1;
        this.$repository = repository;
        this.$settingsManager = settingsManager;
        this.$context = context;
        this.$facebookAuthProvider = facebookAuthProvider;
        this.$reAuthStatus = reAuthStatus;
        this.$firebaseAuth = firebaseAuth;
        this.$host = coroutineScope;
        this.$session = snackbarHostState;
        this.$appContext = appContext;
        this.$onClose = onClose;
    }

    /**
     * Branch 0 first passes through the offline check, then runs a branch 1 copy of itself.
     */
    public LinkAccountAction(Context context, CoroutineScope coroutineScope, SnackbarHostState snackbarHostState, CoroutineScope repository, CredentialManager settingsManager, Context appContext, GetCredentialRequest facebookAuthProvider, AuthMode reAuthStatus, FirebaseAuth firebaseAuth, Function0 onClose) {
        this.branch = 0;
        this.$context = context;
        this.$host = coroutineScope;
        this.$session = snackbarHostState;
        this.$repository = repository;
        this.$settingsManager = settingsManager;
        this.$appContext = appContext;
        this.$facebookAuthProvider = facebookAuthProvider;
        this.$reAuthStatus = reAuthStatus;
        this.$firebaseAuth = firebaseAuth;
        this.$onClose = onClose;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                CoroutineScope repository = this.$repository;
                CredentialManager settingsManager = this.$settingsManager;
                Context appContext = this.$appContext;
                GetCredentialRequest facebookAuthProvider = this.$facebookAuthProvider;
                AuthMode reAuthStatus = this.$reAuthStatus;
                FirebaseAuth firebaseAuth = this.$firebaseAuth;
                CoroutineScope coroutineScope = this.$host;
                SnackbarHostState snackbarHostState = this.$session;
                Context context = this.$context;
                // Each context takes the other's place in the inner action: its $context is this
                // $appContext, and its $appContext is this $context.
                AppHelpers.showOfflineSnackbar(context, true, coroutineScope, snackbarHostState, new LinkAccountAction(repository, settingsManager, appContext, facebookAuthProvider, reAuthStatus, firebaseAuth, coroutineScope, snackbarHostState, context, this.$onClose));
                break;
            default:
                D_2.z(this.$repository, null, null, (scope, continuation) -> SignInCoroutineKt.signInCoroutine(this.$settingsManager, this.$context, this.$facebookAuthProvider, this.$reAuthStatus, this.$firebaseAuth, this.$host, this.$session, this.$appContext, this.$onClose, (Continuation) continuation), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
