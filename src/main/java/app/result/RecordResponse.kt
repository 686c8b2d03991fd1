/*
 * Models a load as a sealed state that screens can branch on exhaustively, with one shared loading
 * object.
 */
package app.result

/**
 * State of a loaded value: [LoadingResult] until the first answer, then [RecordResponseFound] with
 * the data or [ErrorResult] with the failure.
 */
sealed interface RecordResponse

object LoadingResult : RecordResponse

data class RecordResponseFound(@JvmField val data: Any?) : RecordResponse
