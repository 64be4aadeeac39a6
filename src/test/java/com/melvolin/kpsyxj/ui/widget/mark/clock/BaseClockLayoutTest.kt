/*
 * Checks BaseClockLayout.formatTimestamp through a bare subclass, with a fixed timestamp and a
 * non-numeric value.
 */
package com.melvolin.kpsyxj.ui.widget.mark.clock

import com.melvolin.kpsyxj.d.MarkChildSettingData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class BaseClockLayoutTest {
    private val clock = object : BaseClockLayout(RuntimeEnvironment.getApplication()) {
        override fun bindData(data: MarkChildSettingData) = Unit
    }

    /** A millisecond string is formatted; anything else formats the current time with the same pattern. */
    @Test
    fun formatsTheTimestampOrElseNow() {
        // 86400000 ms is one day after the epoch, which is 1 or 2 January 1970 in any zone, so the
        // year is 1970.
        assertEquals("1970", clock.formatTimestamp("86400000", "yyyy"))
        assertEquals(Calendar.getInstance().get(Calendar.YEAR).toString(), clock.formatTimestamp("today", "yyyy"))
    }
}
