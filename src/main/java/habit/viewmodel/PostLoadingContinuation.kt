package habit.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.LoadingResult

/**
 * Runs [HabitStartAction] on the main dispatcher, then marks the filter result as loading.
 */
internal suspend fun postLoading(viewModel: HabitViewModel) {
    // Named parameter makes HabitStartAction the block that runs on Main; this call suspends until
    // it finishes.
    withContext(Dispatchers.Main, HabitStartAction(viewModel, null))
    // Set only after the main-dispatcher block returns, so loading appears afterwards.
    viewModel.filterResult.value = LoadingResult
}
