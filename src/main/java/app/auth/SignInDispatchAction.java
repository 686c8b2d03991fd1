package app.auth;

import app.validation.InputValidator;

import G2.E_2;

import M0.a1_2;
import M0.t0_2;

import W.G3_2;

import W9.A_2;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import app.signin.SignInHelper;

import app.util.AppHelpers;

import app.viewmodel.AuthViewModel;

import xa.B_2;

import la.a_2;

/**
 * The constructor used decides branch, and payload, auth and extra hold different types per
 * branch. invoke casts them back, so a mismatched pairing fails with ClassCastException.
 */
public final class SignInDispatchAction implements a_2 {
    public final int branch;
    public final a1_2 $drawerState;
    public final Object payload;
    public final B_2 $host;
    public final G3_2 $session;
    public final boolean $linkAccount;
    public final Object auth;
    public final String $email;
    public final Object extra;

    /**
     * Branch 0: payload is a Context, auth a FirebaseAuth, extra a SignInHelper.
     */
    public SignInDispatchAction(a1_2 state, Context context, B_2 coroutineScope, G3_2 session, boolean linkAccount, FirebaseAuth firebaseAuth, String email, SignInHelper helper) {
        this.branch = 0;
        this.$drawerState = state;
        this.payload = context;
        this.$host = coroutineScope;
        this.$session = session;
        this.$linkAccount = linkAccount;
        this.auth = firebaseAuth;
        this.$email = email;
        this.extra = helper;
    }

    /**
     * Branch 1: payload is the password, auth an AuthViewModel, extra a navigation controller.
     */
    public SignInDispatchAction(boolean linkAccount, String email, String password, AuthViewModel viewModel, a1_2 state, B_2 scope, G3_2 snackbarHostState, E_2 navController) {
        this.branch = 1;
        this.$linkAccount = linkAccount;
        this.$email = email;
        this.payload = password;
        this.auth = viewModel;
        this.$drawerState = state;
        this.$host = scope;
        this.$session = snackbarHostState;
        this.extra = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0: {
                Context context = (Context) this.payload;
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.auth;
                SignInHelper helper = (SignInHelper) this.extra;
                a1_2 drawerState = this.$drawerState;
                if (drawerState != null) {
                    ((t0_2) drawerState).a();
                }
                boolean linkAccount = this.$linkAccount;
                String email = this.$email;
                B_2 coroutineScope = this.$host;
                G3_2 snackbarHostState = this.$session;
                // The sign-in work is wrapped so it runs only if the offline check lets it
                // through.
                ActionInvoker actionInvoker = new ActionInvoker(linkAccount, firebaseAuth, email, coroutineScope, snackbarHostState, helper, 0);
                AppHelpers.showOfflineSnackbar(context, true, coroutineScope, snackbarHostState, actionInvoker);
                break;
            }
            // Any branch other than 0 ends here, so only the two constructors keep the casts
            // consistent.
            default: {
                String password = (String) this.payload;
                AuthViewModel viewModel = (AuthViewModel) this.auth;
                E_2 navController = (E_2) this.extra;
                String email = this.$email;
                // linkAccount chooses between LinkAccount and SignIn mode. Validation results
                // travel alongside the raw credentials instead of blocking the call here.
                if (this.$linkAccount) {
                    boolean emailValid = InputValidator.isValidEmail(email);
                    boolean passwordValid = InputValidator.isValidPassword(password);
                    viewModel.submitCredentials(AuthMode.LinkAccount, email, password, this.$drawerState, this.$host, this.$session, new G2.l_2(navController, 4), emailValid, passwordValid);
                } else {
                    boolean emailValid = InputValidator.isValidEmail(email);
                    boolean passwordValid = InputValidator.isValidPassword(password);
                    viewModel.submitCredentials(AuthMode.SignIn, email, password, this.$drawerState, this.$host, this.$session, new G2.l_2(navController, 5), emailValid, passwordValid);
                }
                break;
            }
        }
        return A_2.a;
    }
}
