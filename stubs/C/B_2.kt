package C

import androidx.compose.ui.layout.MeasurePolicy

/** foundation-layout's ColumnMeasurePolicy, as the measure policy that ColumnKt (`z_2.a`) gives. */
typealias B_2 = MeasurePolicy
