// The obfuscated name of Firebase Auth's user implementation, and the obfuscated fields of its user info.
package j8

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserInfo


val FirebaseUser.b: UserInfo get() = this

val UserInfo.c get() = displayName

val UserInfo.d get() = photoUrl?.toString()

val UserInfo.f get() = email
