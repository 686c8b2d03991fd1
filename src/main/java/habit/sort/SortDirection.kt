/*
 * Two constants, Ascending then Descending, with ordinals 0 and 1.
 */
package habit.sort

/** Direction of a secondary sort, stored by name in settings. */
enum class SortDirection {
    Ascending,
    Descending,
}
