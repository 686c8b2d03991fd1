/*
 * Shows a long toast only when sending a verification email succeeds; failed or canceled tasks
 * produce no feedback.
 */
package app.auth

import android.content.Context
import android.widget.Toast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import util.UiHelpers

class VerificationEmailListener(private val context: Context) : OnCompleteListener<Void?> {

    override fun onComplete(task: Task<Void?>) {
        if (task.isSuccessful) {
            UiHelpers.showToast(
                context,
                "Verification email on the way! Please check your inbox, including the spam or junk folder if needed.",
                Toast.LENGTH_LONG
            )
        }
    }
}
