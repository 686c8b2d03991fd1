/*
 * A logging callback for activity result launchers, usable both as an ActivityResultCallback and
 * as a plain function.
 */
package app.init

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import android.util.Log

/** The result callbacks of the activity's launchers, by kind: 3 is the in-app update flow, 4 the biometric enrolment; each result is only logged. */
class ActivityResultHandler(private val kind: Int) : ActivityResultCallback<ActivityResult>, (ActivityResult) -> Unit {
    /**
     * Both entry points end in the same log call.
     */
    override fun invoke(result: ActivityResult) = onActivityResult(result)

    override fun onActivityResult(result: ActivityResult) {
        // Only the result code is logged; any returned Intent is ignored.
        Log.i("ActivityResult", "kind $kind: result code ${result.resultCode}")
    }
}
