// The obfuscated name under which the code uses Firebase Auth's FirebaseUser, and its obfuscated members.
package i8

import com.google.firebase.auth.FirebaseUser


fun FirebaseUser.k() = isAnonymous
