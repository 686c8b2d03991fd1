/*
 * Play Services cancel listener that runs the given ReauthCallback when its task is canceled.
 * Every kind value, including values outside 0 and 1, takes an arm that makes the same call.
 */
package app.auth;

import com.google.android.gms.tasks.OnCanceledListener;

public final class CancelCallback implements OnCanceledListener {
    public final int kind;
    public final app.actions.ReauthCallback callback;

    public CancelCallback(app.actions.ReauthCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                break;
            case 1:
                this.callback.invoke();
                break;
            default:
                this.callback.invoke();
                break;
        }
    }
}
