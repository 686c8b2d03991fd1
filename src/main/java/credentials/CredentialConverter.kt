/*
 * Converts a Credential Manager result into a Firebase credential for sign-in.
 */
package credentials

import androidx.credentials.Credential
import androidx.credentials.CustomCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.GoogleAuthProvider

/** Turns what Credential Manager returns into a Firebase credential. */
object CredentialConverter {
    @JvmStatic
    fun toAuthCredential(credential: Credential): AuthCredential {
        // Only a custom credential of the Google ID token type is accepted. Password and passkey
        // results fall through to the throw.
        if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            // Only the ID token goes to Firebase; null stands for the missing access token.
            return GoogleAuthProvider.getCredential(GoogleIdTokenCredential.createFrom(credential.data).idToken, null)
        }
        // Callers must catch this exception; its message names the unsupported type.
        throw IllegalArgumentException("Unsupported credential type: ${credential.type}")
    }
}
