/*
 * Gives list screens two fixed cases to branch on when no items are drawn.
 */
package app.ui.habits

/** What a list shows instead of its items: an error, or that it has none. */
enum class ListStatus {
    ERROR,
    EMPTY,
}
