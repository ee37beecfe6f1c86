/*
 * Checks the date helpers under Robolectric. DateTimeUtil, built for one time zone, turns a single
 * epoch-millisecond instant into each string the app sends. DateTimeFormatWS parses the timestamps
 * that come back into a LocalDateTime, a clock time and a day/month/year string. Every expected
 * string describes the same moment, so the format tests can be compared line by line. The
 * past/future checks use today's clock but pick dates far enough away that the outcome stays
 * fixed.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure

import com.norvivel.schoolmanageralumntutor.infraestructure.utils.DateTime.DateTimeFormatWS
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.DateTime.DateTimeUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

/** The date formats the app sends to the services and the ISO-8601 timestamps it reads back. */
@RunWith(RobolectricTestRunner::class)
class DateTimeFormatTest {
    /**
     * getDateIn renders the instant in this zone, which is why its expected string carries -0600.
     */
    private val util = DateTimeUtil("America/Mexico_City")
    private val ws = DateTimeFormatWS()
    // 2024-03-05 14:30:00 UTC
    private val instant = 1709649000000L

    @Test
    fun formatsTheAppSends() {
        assertEquals("2024-03-05T14:30:00+0000", util.dateTimeZoneInWSUtc.format(instant))
        assertEquals("2024-03-05", util.dateFirtsDate.format(instant))
        assertEquals("05/03/2024", util.dateOnlyDateUtc.format(instant))
        // Mexico City keeps UTC-6 all year.
        assertEquals("2024-03-05T08:30:00-0600", util.getDateIn(instant))
    }

    @Test
    fun timestampsTheServicesSendAreParsed() {
        // All three shapes must give the same 14:30 value: no fraction, milliseconds, and
        // milliseconds with an offset.
        for (s in listOf("2024-03-05T14:30:00", "2024-03-05T14:30:00.123", "2024-03-05T14:30:00.123+00:00")) {
            assertEquals(LocalDateTime.of(2024, 3, 5, 14, 30), ws.dateTimeStringToLocalDateTime(s))
            assertEquals("14:30", ws.getTimeString(s))
            assertEquals("05/03/2024", ws.dateTimeStringNotFormat(s))
        }
        // Empty or unparseable input must yield an empty string, not throw.
        assertEquals("", ws.getTimeString(""))
        assertEquals("", ws.dateTimeStringNotFormat("not a date"))
    }

    @Test
    fun pastAndFutureDates() {
        // dateTimeCompare gives true for a past timestamp, false for a future one and null for
        // empty input.
        assertEquals(true, ws.dateTimeCompare("2000-01-01T00:00:00"))
        assertEquals(false, ws.dateTimeCompare("2999-01-01T00:00:00"))
        assertNull(ws.dateTimeCompare(""))
        // Both dates come from LocalDate.now(), so this passes whatever day it runs: the current
        // month is accepted and the same day a year earlier is not.
        assertTrue(util.isMonthValidInvoice(java.time.LocalDate.now()))
        assertFalse(util.isMonthValidInvoice(java.time.LocalDate.now().minusYears(1)))
    }
}
