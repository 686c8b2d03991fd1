/*
 * A one-shot step that passes recordId to BillingViewModel.emitEvent and suspends until emitEvent
 * returns.
 */
package habit.viewmodel

/** After a record save: reports the saved record's id on the view model's events. */
internal class RecordSavedCoroutine(
    private val viewModel: BillingViewModel,
    private val habitId: String,
    private val recordId: String,
) {
    suspend fun run() {
        viewModel.emitEvent(recordId)
    }
}
