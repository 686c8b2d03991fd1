// The obfuscated name under which the code uses androidx.credentials' CredentialManager, and its members:
// a = clearCredentialState, b = getCredential (whose response's a is the credential).
package b2

import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse

typealias j = CredentialManager

suspend fun CredentialManager.a(request: ClearCredentialStateRequest) = clearCredentialState(request)

suspend fun CredentialManager.b(context: Context, request: GetCredentialRequest) = getCredential(context, request)

val GetCredentialResponse.a get() = credential
