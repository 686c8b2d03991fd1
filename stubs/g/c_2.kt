package g

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Activity's merged result contracts, chosen by kind: 3 is StartIntentSenderForResult. */
fun c_2(kind: Int): ActivityResultContract<IntentSenderRequest, ActivityResult> = when (kind) {
    3 -> ActivityResultContracts.StartIntentSenderForResult()
    else -> throw IllegalArgumentException("contract kind $kind")
}
