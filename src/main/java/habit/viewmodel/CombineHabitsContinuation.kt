package habit.viewmodel

/**
 * Collects the repository's settings flow, running [postLoading] first.
 */
internal suspend fun combineHabits(viewModel: HabitViewModel) {
    val firstFilter = Aa.p_2({ postLoading(viewModel) }, viewModel.repository.settingsFlow)
    val finalFlow = Aa.p_2(firstFilter, HabitSuspendLambda(viewModel, null))
    // collect suspends here until the flow completes or the calling scope is cancelled.
    finalFlow.collect(SettingsCollector(viewModel, 1))
}
