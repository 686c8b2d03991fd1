package C

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** foundation-layout's PaddingValuesImpl: `y0_2(start, top, end, bottom)` is PaddingValues of those dp. */
typealias y0_2 = PaddingValues

fun y0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
