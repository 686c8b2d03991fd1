package W

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Material3's TopAppBarDefaults: `a` is TopAppBarExpandedHeight (in dp) and topAppBarColors (raw colour values). */
@OptIn(ExperimentalMaterial3Api::class)
object n5_2 {
    /**
     * The height is kept as a bare float of dp, while the library gives TopAppBarExpandedHeight as
     * a Dp.
     */
    @JvmField
    val a: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

    @JvmStatic
    @Composable
    fun topAppBarColors(containerColor: Long, scrolledContainerColor: Long, navigationIconContentColor: Long, titleContentColor: Long, actionIconContentColor: Long): TopAppBarColors =
        TopAppBarDefaults.topAppBarColors(Color(containerColor.toULong()), Color(scrolledContainerColor.toULong()), Color(navigationIconContentColor.toULong()), Color(titleContentColor.toULong()), Color(actionIconContentColor.toULong()))
}
