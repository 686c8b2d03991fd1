/*
 * Each kind appears as ascending, then descending: for example, ordinal 3 is ShuffleDescending.
 * Reordering the entries changes what each ordinal selects.
 */
package app.sorting

/** Order of the home list: a sort kind and its direction, in the ordinal layout that HabitListContent reads. */
enum class TodaySortOrder {
    NameAscending,
    NameDescending,
    ShuffleAscending,
    ShuffleDescending,
    TypeAscending,
    TypeDescending,
}
