package app.auth;

import C2.a_2;

import b2.j;
import b2.q_2;

import W.G3_2;

import W9.A_2;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import app.util.AppHelpers;

import xa.B_2;
import xa.D_2;

public final class LinkAccountAction implements la.a_2 {
    public final int branch;
    public final a_2 $repository;
    public final j $settingsManager;
    public final Context $context;
    public final q_2 $facebookAuthProvider;
    public final AuthMode $reAuthStatus;
    public final FirebaseAuth $firebaseAuth;
    public final B_2 $host;
    public final G3_2 $session;
    public final Context $appContext;
    public final la.a_2 $onClose;

    /**
     * Branch 1 runs the sign-in coroutine directly. The parameter order differs from the branch 0
     * constructor and is the only thing telling the two apart.
     */
    public LinkAccountAction(a_2 repository, j settingsManager, Context context, q_2 facebookAuthProvider, AuthMode reAuthStatus, FirebaseAuth firebaseAuth, B_2 coroutineScope, G3_2 snackbarHostState, Context appContext, la.a_2 onClose) {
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
    public LinkAccountAction(Context context, B_2 coroutineScope, G3_2 snackbarHostState, a_2 repository, j settingsManager, Context appContext, q_2 facebookAuthProvider, AuthMode reAuthStatus, FirebaseAuth firebaseAuth, la.a_2 onClose) {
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
                a_2 repository = this.$repository;
                j settingsManager = this.$settingsManager;
                Context appContext = this.$appContext;
                q_2 facebookAuthProvider = this.$facebookAuthProvider;
                AuthMode reAuthStatus = this.$reAuthStatus;
                FirebaseAuth firebaseAuth = this.$firebaseAuth;
                B_2 coroutineScope = this.$host;
                G3_2 snackbarHostState = this.$session;
                Context context = this.$context;
                // Each context takes the other's place in the inner action: its $context is this
                // $appContext, and its $appContext is this $context.
                AppHelpers.showOfflineSnackbar(context, true, coroutineScope, snackbarHostState, new LinkAccountAction(repository, settingsManager, appContext, facebookAuthProvider, reAuthStatus, firebaseAuth, coroutineScope, snackbarHostState, context, this.$onClose));
                break;
            default:
                D_2.z(this.$repository, null, null, new SignInCoroutine(this.$settingsManager, this.$context, this.$facebookAuthProvider, this.$reAuthStatus, this.$firebaseAuth, this.$host, this.$session, this.$appContext, this.$onClose, null), 3);
                break;
        }
        return A_2.a;
    }
}
