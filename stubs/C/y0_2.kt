package C

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp


fun y0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
