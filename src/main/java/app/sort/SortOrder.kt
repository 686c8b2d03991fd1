/*
 * Two orders, both by name. SortOrderSelector switches between them.
 */
package app.sort

/** Order of the habit list, stored by name in settings; the sort dialog lists [description]s. */
enum class SortOrder(val description: String) {
    ASCENDING("Name (A to Z)"),
    DESCENDING("Name (Z to A)"),
}
