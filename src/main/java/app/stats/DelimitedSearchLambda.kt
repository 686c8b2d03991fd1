/*
 * Runs one of four StatsSections composables over items, or searches a CharSequence for any of the
 * strings in items, starting at a given index. The single-argument constructor fixes variant 4.
 * That variant, and any variant outside 0 to 3, selects the search. The draw variants take a
 * Composer as first argument and return Unit. The search takes the text and a start index and
 * returns a Pair of match position and delimiter length, or null.
 */
package app.stats

import androidx.compose.runtime.Composer
import java.util.NoSuchElementException

/** Renders one of the list sections, or (variant 4) finds the next delimiter in a sequence. */
class DelimitedSearchLambda : Function2<Any?, Any?, Any?> {
    val variant: Int
    val items: List<*>

    /**
     * The first parameter is never stored or read; only variant and items are kept.
     */
    constructor(ignored: Int, variant: Int, items: List<*>) {
        this.variant = variant
        this.items = items
    }

    constructor(items: List<*>) {
        variant = 4
        this.items = items
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = first as Composer
                // In variants 0 to 3 second is not read, and the flags passed on come from
                // a0.b_2.B(1).
                val flags = a0.b_2.B(1)
                StatsSections.ItemsList(items, composer, flags)
            }
            1 -> {
                val composer = first as Composer
                val flags = a0.b_2.B(1)
                StatsSections.ItemsGrid(items, composer, flags)
            }
            2 -> {
                val composer = first as Composer
                val flags = a0.b_2.B(1)
                StatsSections.ItemsSummary(items, composer, flags)
            }
            3 -> {
                val composer = first as Composer
                val flags = a0.b_2.B(1)
                StatsSections.ItemsChart(items, composer, flags)
            }
            else -> {
                val sequence = first as CharSequence
                var index = second as Int
                val delimiters = items
                val size = delimiters.size
                var found: Pair<Int, String>? = null
                // With exactly one delimiter the search is a single call to o0 from index as
                // given, without the clamp to 0 applied on the other path.
                if (size == 1) {
                    val count = delimiters.size
                    if (count == 0) {
                        throw NoSuchElementException("List is empty.")
                    }
                    if (count != 1) {
                        throw IllegalArgumentException("List has more than one element.")
                    }
                    val delimiter = delimiters[0] as String
                    val position = ua.o_2.o0(sequence, delimiter, index, 4)
                    // A negative result from o0 means no match and leaves found null.
                    found = if (position >= 0) Pair(position, delimiter) else null
                } else {
                    // A negative start becomes 0, so -3 begins at 0; other values are kept.
                    index = if (index < 0) 0 else index
                    val range: ra.e_2 = ra.g_2(index, sequence.length, 1)
                    val step = range.c
                    val last = range.b
                    if (sequence is String) {
                        // The loop runs only when index is not already past last for the sign of
                        // step; otherwise found stays null.
                        if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                var match: String? = null
                                // Delimiters are tried in list order and the first that matches
                                // wins, not the longest: if "a" and "ab" both match at 5, the
                                // result is (5, 1). An empty list checks nothing and yields null,
                                // and a non-String element throws ClassCastException.
                                for (candidate in delimiters) {
                                    val delimiter = candidate as String
                                    if (ua.v_2.Y(0, index, delimiter.length, delimiter, sequence, false)) {
                                        match = delimiter
                                        break
                                    }
                                }
                                if (match != null) {
                                    found = Pair(index, match)
                                    break
                                }
                                // last is tested before stepping, so it is checked itself and
                                // never stepped past.
                                if (index == last) {
                                    break
                                }
                                index += step
                            }
                        }
                    } else if (step > 0 && index <= last || step < 0 && last <= index) {
                        while (true) {
                            var match: String? = null
                            for (candidate in delimiters) {
                                val delimiter = candidate as String
                                // This is the same loop as the String path, but it goes through w0
                                // with the arguments in a different order.
                                if (ua.o_2.w0(delimiter, 0, sequence, index, delimiter.length, false)) {
                                    match = delimiter
                                    break
                                }
                            }
                            if (match != null) {
                                found = Pair(index, match)
                                break
                            }
                            if (index == last) {
                                break
                            }
                            index += step
                        }
                    }
                }
                // Start index and length of the matched delimiter
                return if (found != null) Pair(found.first, found.second.length) else null
            }
        }
        // Only variants 0 to 3 reach this return; the search returns from inside its branch.
        return Unit
    }
}
