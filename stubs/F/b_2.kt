package F

import androidx.compose.foundation.lazy.grid.GridCells


/**
 * This stub always gives seven columns, where GridCells.Fixed takes any count.
 */
fun b_2(): GridCells.Fixed = GridCells.Fixed(7)
