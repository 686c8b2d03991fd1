package a8

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered

/** A merged static holder: `D(composer)` is material3's CardDefaults.cardColors(). */
object b_2 {
    @JvmStatic
    fun D(composer: Composer): CardColors = composer.lowered { CardDefaults.cardColors() }
}
