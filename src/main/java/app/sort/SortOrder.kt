package app.sort

/** Order of the habit list, stored by name in settings. */
enum class SortOrder {
    ASCENDING,
    DESCENDING,
}
