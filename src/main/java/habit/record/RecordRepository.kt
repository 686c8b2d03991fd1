package habit.record

/** Records of a habit live under habits/{habitId}/data; the view model holds this for its record jobs. */
class RecordRepository
