// D9.u_2, an obfuscated holder R8 merged from several files: `s` is FirebaseAuth.getInstance, `N` is activity-compose's rememberLauncherForActivityResult,
// `I` is the app's InputValidator.isValidEmail.
package D9

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import app.validation.InputValidator
import com.google.firebase.auth.FirebaseAuth

@Suppress("UNCHECKED_CAST")
object u_2 {
    @JvmStatic
    fun s(): FirebaseAuth = FirebaseAuth.getInstance()

    @JvmStatic
    fun I(email: String): Boolean = InputValidator.isValidEmail(email)

    @JvmStatic
    fun N(contract: ActivityResultContract<Any?, ActivityResult>, onResult: (ActivityResult) -> Unit, composer: Composer): ActivityResultLauncher<Intent> =
        composer.lowered { rememberLauncherForActivityResult(contract, onResult) } as ActivityResultLauncher<Intent>
}
