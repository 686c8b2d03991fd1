// D9.u_2, a holder merged from several files: `N` is activity-compose's rememberLauncherForActivityResult.
package D9

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered

@Suppress("UNCHECKED_CAST")
object u_2 {


    /**
     * The library types the launcher by the contract's input; this cast claims Intent without
     * checking it.
     */
    @JvmStatic
    fun N(contract: ActivityResultContract<Any?, ActivityResult>, onResult: (ActivityResult) -> Unit, composer: Composer): ActivityResultLauncher<Intent> =
        composer.lowered { rememberLauncherForActivityResult(contract, onResult) } as ActivityResultLauncher<Intent>
}
