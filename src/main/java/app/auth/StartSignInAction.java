package app.auth;

import M0.a1_2;
import M0.t0_2;

import W.G3_2;

import W9.A_2;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import app.util.AppHelpers;

import xa.B_2;

import la.a_2;

public final class StartSignInAction implements a_2 {
    public final a1_2 $drawerState;
    public final Context $it;
    public final B_2 $scope;
    public final G3_2 snackbarHostState;
    public final boolean $linkAccount;
    public final boolean allowSignUp;
    public final AuthMode mode;
    public final FirebaseAuth provider;
    public final String email;
    public final String password;
    public final ComposeScreenContent client;
    public final a_2 onSuccess;
    public final H2.l_2 onError;

    public StartSignInAction(a1_2 drawerState, Context context, B_2 coroutineScope, G3_2 snackbarHostState, boolean linkAccount, boolean allowSignUp, AuthMode mode, FirebaseAuth provider, String email, String password, ComposeScreenContent client, a_2 onSuccess, H2.l_2 onError) {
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
        a1_2 drawerState = this.$drawerState;
        if (drawerState != null) {
            ((t0_2) drawerState).a();
        }
        // The same drawer state is also handed on, so the email action can use it after the
        // offline check.
        EmailAuthAction a = new EmailAuthAction(this.$linkAccount, this.allowSignUp, this.mode, this.provider, this.email, this.password, this.$drawerState, this.$scope, this.snackbarHostState, this.client, this.onSuccess, this.onError);
        // The auth attempt runs only through showOfflineSnackbar; whether it is invoked is decided
        // there.
        AppHelpers.showOfflineSnackbar(this.$it, true, this.$scope, this.snackbarHostState, a);
        return A_2.a;
    }
}
