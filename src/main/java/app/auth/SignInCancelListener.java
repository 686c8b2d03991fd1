/*
 * Play Services cancel listener that reports a canceled sign-in by showing a "Sign in process
 * canceled" snackbar through SnackbarHelper on the captured scope and host state. The kind field
 * picks a switch arm, but all three arms, including the default for unlisted values, make the
 * identical call.
 */
package app.auth;

import androidx.compose.material3.SnackbarHostState;

import app.ui.SnackbarHelper;

import com.google.android.gms.tasks.OnCanceledListener;

import kotlinx.coroutines.CoroutineScope;

public final class SignInCancelListener implements OnCanceledListener {
    public final int kind;
    public final CoroutineScope scope;
    public final SnackbarHostState snackbarHostState;

    public SignInCancelListener(CoroutineScope coroutineScope, SnackbarHostState snackbarHostState, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.snackbarHostState = snackbarHostState;
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        switch (this.kind) {
            case 0:
                SnackbarHelper.showSnackbar(this.scope, this.snackbarHostState, "Sign in process canceled");
                break;
            case 1:
                SnackbarHelper.showSnackbar(this.scope, this.snackbarHostState, "Sign in process canceled");
                break;
            default:
                SnackbarHelper.showSnackbar(this.scope, this.snackbarHostState, "Sign in process canceled");
                break;
        }
    }
}
