// b2.a_2, androidx.credentials' ClearCredentialStateRequest as the code constructs it.
package b2

import androidx.credentials.ClearCredentialStateRequest

fun a_2() = ClearCredentialStateRequest()
