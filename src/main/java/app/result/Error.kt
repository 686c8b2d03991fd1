package app.result

/**
 * Throwable keeps identity equality, so two Errors are equal only when they hold the same
 * Throwable object.
 */
data class Error(val error: Throwable) : RecordResponse
