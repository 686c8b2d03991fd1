package app.auth;

import W.G3_2;

import app.ui.SnackbarHelper;

import com.google.android.gms.tasks.OnCanceledListener;

import xa.B_2;

public final class SignInCancelListener implements OnCanceledListener {
    public final int kind;
    public final B_2 host;
    public final G3_2 session;

    public SignInCancelListener(B_2 coroutineScope, G3_2 snackbarHostState, int kind) {
        this.kind = kind;
        this.host = coroutineScope;
        this.session = snackbarHostState;
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        // Every kind, including values other than 0 and 1, shows the same cancel message, so kind
        // only matters to whoever constructs this listener.
        switch (this.kind) {
            case 0:
                SnackbarHelper.showSnackbar(this.host, this.session, "Sign in process canceled", 24);
                break;
            case 1:
                SnackbarHelper.showSnackbar(this.host, this.session, "Sign in process canceled", 24);
                break;
            default:
                SnackbarHelper.showSnackbar(this.host, this.session, "Sign in process canceled", 24);
                break;
        }
    }
}
