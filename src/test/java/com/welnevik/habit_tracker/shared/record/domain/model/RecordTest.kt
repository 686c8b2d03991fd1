package com.welnevik.habit_tracker.shared.record.domain.model

import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Test

class RecordTest {
    @Test
    fun defaultIdIsTodayAndExpiryIs365DaysLaterAtUtcMidnight() {
        val record = Record()
        assertEquals(LocalDate.now().toString(), record.id)
        assertEquals(LocalDate.now(), record.toLocalDate())

        val dated = Record(id = "2024-02-28", count = 3)
        val expected = LocalDate.of(2025, 2, 27).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        assertEquals(expected, dated.expireAt.toDate().time)
        assertEquals("2024-03-01", dated.toDocumentId(LocalDate.of(2024, 3, 1)))
    }

    @Test(expected = java.time.format.DateTimeParseException::class)
    fun nonIsoIdIsRefused() {
        // Construction alone throws, so the id is parsed eagerly.
        Record(id = "yesterday")
    }
}
