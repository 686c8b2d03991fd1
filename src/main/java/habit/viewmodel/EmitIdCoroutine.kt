package habit.viewmodel

internal suspend fun BillingViewModel.habitHandler(
    id: String?
){
    // Null ids are emitted as well, so collectors must accept null.
    this.eventsFlow
        .emit(
            id
        )
}
