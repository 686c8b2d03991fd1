package app.result

/**
 * Throwable keeps identity equality, so two ErrorResults are equal only when they hold the same
 * Throwable object.
 */
data class ErrorResult(@JvmField val error: Throwable) : RecordResponse
