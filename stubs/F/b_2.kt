package F

import androidx.compose.foundation.lazy.grid.GridCells

/** foundation's GridCells.Fixed, here for the seven columns of a week (the count R8 folded in). */
typealias b_2 = GridCells.Fixed

fun b_2(): GridCells.Fixed = GridCells.Fixed(7)
