/*
 * Holds a per-day count whose id is an ISO date string, with an expiry timestamp derived from that
 * date.
 */
package com.welnevik.habit_tracker.shared.record.domain.model

import com.google.firebase.Timestamp
import androidx.annotation.Keep
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date

@Keep
data class Record(
    val id: String = LocalDate.now().toString(),
    val count: Int = 0,
    val expireAt: Timestamp = Timestamp(
        Date(
            LocalDate.parse(id)
                .plusDays(365)
                .atStartOfDay(ZoneOffset.UTC)
                .toInstant()
                .toEpochMilli()
        )
    )
) {
    /**
     * Uses none of the record's state; it formats any date the same way id is formatted.
     */
    fun toDocumentId(date: LocalDate): String {
        return date.toString()
    }

    fun toLocalDate(): LocalDate {
        return LocalDate.parse(id)
    }

    companion object {
        const val ID_KEY = "id"
        const val COUNT_KEY = "count"
    }
}
