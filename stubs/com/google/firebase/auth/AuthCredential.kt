// Plain stand-in for Firebase Auth's credentials (not served): an email and password, or a Google ID token.
package com.google.firebase.auth

import android.util.Base64
import org.json.JSONObject

sealed class AuthCredential(val provider: String)

internal class EmailAuthCredential(val email: String, val password: String) : AuthCredential("password")

/** The account's email is read from the token's payload when the token is a JWT. */
internal class GoogleAuthCredential(val idToken: String) : AuthCredential("google.com") {
    val email: String? = runCatching {
        JSONObject(String(Base64.decode(idToken.split('.')[1], Base64.URL_SAFE))).optString("email").ifEmpty { null }
    }.getOrNull()
}

object EmailAuthProvider {
    @JvmStatic
    fun getCredential(email: String, password: String): AuthCredential = EmailAuthCredential(email, password)
}

object GoogleAuthProvider {
    /**
     * A null ID token throws here even when an access token is given, which Firebase accepts.
     */
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = GoogleAuthCredential(idToken!!)
}
