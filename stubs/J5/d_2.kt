package J5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.habits.LabelWithWeight

/** The app's LabelWithWeight (app.ui.habits) under the name R8 gave its file: `i` is its lowered form. */
object d_2 {
    @JvmStatic
    fun i(modifier: Modifier?, label: String?, thickness: Float, color: Long, spacing: Float, dividerWeight: Float, labelWeight: Float,
          composer: Composer, changed: Int, mask: Int) =
        LabelWithWeight(modifier, label, thickness, color, spacing, dividerWeight, labelWeight, composer, changed, mask)
}
