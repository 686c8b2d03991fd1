package g

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Activity's merged result contracts, chosen by kind: 2 is StartActivityForResult, 3 is StartIntentSenderForResult. */
@Suppress("UNCHECKED_CAST")
fun c_2(kind: Int): ActivityResultContract<Any?, ActivityResult> = when (kind) {
    2 -> ActivityResultContracts.StartActivityForResult()
    3 -> ActivityResultContracts.StartIntentSenderForResult()
    else -> throw IllegalArgumentException("contract kind $kind")
} as ActivityResultContract<Any?, ActivityResult>
