/*
 * Splits a time such as "08:30" into (8, 30). Input without a colon, or with non-digits, throws.
 */
package time

/** Hour and minute of a stored "HH:mm" reminder time. */
fun parseReminderTime(time: String): Pair<Int, Int> {
    val (hour, minute) = time.split(":")
    return Pair(hour.trim().toInt(), minute.trim().toInt())
}
