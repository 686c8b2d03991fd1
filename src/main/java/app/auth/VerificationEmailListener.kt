package app.auth

import E4.N_2
import a3.a_2
import a3.b_2
import a3.c_2
import android.content.Context
import android.widget.Toast
import b3.f_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import util.UiHelpers

class VerificationEmailListener(private val context: Context) : OnCompleteListener<Void?>,
    b_2 {

    /**
     * Builds f_2 from the configuration's name and callback. A null or empty name throws
     * IllegalArgumentException.
     */
    override fun a(configuration: a_2): c_2 {
        val name = configuration.d as String?
        val callback = configuration.e as N_2
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return f_2(context, name, callback, true, true)
    }

    /**
     * Only success shows a toast; failure and cancellation pass silently.
     */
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
