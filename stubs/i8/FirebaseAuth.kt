// Obfuscated members under which the code calls Firebase Auth's FirebaseAuth.
package i8

import com.google.firebase.auth.FirebaseAuth

val FirebaseAuth.f get() = currentUser
