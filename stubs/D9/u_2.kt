// D9.u_2, an obfuscated holder R8 merged from several files; only the Firebase member here.
package D9

import com.google.firebase.auth.FirebaseAuth

object u_2 {
    @JvmStatic
    fun s(): FirebaseAuth = FirebaseAuth.getInstance()
}
