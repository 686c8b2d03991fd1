package C

import androidx.compose.ui.layout.MeasurePolicy

/** foundation-layout's RowMeasurePolicy, as the measure policy that RowKt (`C0_2.a`) gives. */
typealias E0_2 = MeasurePolicy
