package J0

import androidx.compose.ui.layout.ContentScale

/** ContentScale's companion: `b` is Crop. */
object j {
    @JvmField
    val b: ContentScale = ContentScale.Crop
}
