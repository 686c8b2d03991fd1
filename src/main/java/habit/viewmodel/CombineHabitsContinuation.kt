package habit.viewmodel

/**
 * Collects the repository's settings flow, running [postLoading] first.
 */
internal suspend fun combineHabits(action: HabitViewModel) {
    val firstFilter = Aa.p_2({ postLoading(action) }, action.repository.settingsFlow)
    val finalFlow = Aa.p_2(firstFilter, HabitSuspendLambda(action, null))
    // collect suspends here until the flow completes or the calling scope is cancelled.
    finalFlow.collect(SettingsCollector(action, 1))
}
