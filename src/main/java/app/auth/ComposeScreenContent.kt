package app.auth

import W.G3_2
import android.content.Context
import app.authflow.AuthFlow
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import i8.f

// Compiled composable content and task handling; kind selects the block that runs.
class ComposeScreenContent(val primary: Any?, val secondary: Any?, val tertiary: Any?, val quaternary: Any?, val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The extra Int is ignored. Only kind selects the block that runs.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?, ignored: Int, kind: Int) : this(primary, secondary, tertiary, quaternary, kind)

    /**
     * Kinds 1, 2, 3 and 5 read first as the composer and second as an Int flag mask. Kind 4 and
     * the default read only first.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (this.kind) {
            0 -> {
                val auth = this.primary as FirebaseAuth
                val context = this.secondary as Context
                val scope = this.tertiary as xa.B_2
                val snackbarHostState = this.quaternary as G3_2
                val task = first as Task<*>
                val onNavigate = second as () -> Unit
                AuthFlow.handleAuthResult(task, context, auth.f, onNavigate, scope, snackbarHostState)
            }
            // Kinds 1 to 5 and the settings restart lambda: ComposeScreenContent.screens.kt.
        }
        // Every kind returns Unit.
        return Unit
    }
}
