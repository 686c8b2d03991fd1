package app.auth

import android.content.Context
import b2.a
import b2.j
import session.AppSession

internal suspend fun cleanupCoroutine(
    authRepository: j,
    context: Context
) {
    try {
        // If a() throws, the session reset is skipped; either failure is only logged, so this
        // never throws.
        authRepository.a(b2.a_2())
        AppSession.reset(context)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
