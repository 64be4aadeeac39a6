/*
 * Checks the two triggers of a camera call-frequency monitor through the reports HaReportStandIn
 * records. One trigger is a single key reaching the count threshold; the other is a stored window
 * start older than the interval. Each test uses its own app id, and the reports carry it as the
 * scene.
 */
package app.callstats

import com.huawei.wisesecurity.kfs.ha.HaReportStandIn
import log.LogConfig
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import policy.PolicyConfig

@RunWith(RobolectricTestRunner::class)
class CallFrequencyMonitorTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun clearReports() = HaReportStandIn.clear()

    private fun monitor(appId: String) =
        CallFrequencyMonitors.getMonitor(appId, "camera", PolicyConfig(), LogConfig(), context)

    @Test
    fun reportsEveryKeyOnceOneReachesTheThresholdThenStartsAgain() {
        val monitor = monitor("threshold")
        monitor.setThreshold(3)
        monitor.recordEvent(CallEvent("shoot", "photo"))
        monitor.recordEvent(CallEvent("shoot", "video"))
        monitor.recordEvent(CallEvent("shoot", "photo", 1))
        assertEquals(0, HaReportStandIn.reports().size)

        // This third photo event brings photo to the threshold of 3, so a report goes out for each
        // key: photo with 3 and video with 1.
        monitor.recordEvent(CallEvent("shoot", "photo"))
        val counts = HaReportStandIn.reports().associate { it["callEvent"] to it["callCount"] }
        assertEquals(mapOf("photo" to 3, "video" to 1), counts)
        assertEquals("threshold", HaReportStandIn.reports()[0]["scene"])

        monitor.recordEvent(CallEvent("shoot", "photo", 2))
        assertEquals(2, HaReportStandIn.reports().size)
    }

    @Test
    fun reportsWhenTheWindowHasElapsedThenStartsANewWindow() {
        val monitor = monitor("window")
        monitor.setInterval(60_000L)
        // The stored window start is moved back 61 s, one second past the 60 s interval, so the
        // next event reports at once with a count of 1. The second event falls in the new window.
        context.getSharedPreferences(EventStorage.STORE_NAME, 0).edit()
            .putLong("callStatisticStartTime", System.currentTimeMillis() - 61_000L).commit()

        monitor.recordEvent(CallEvent("save", "photo"))
        assertEquals(1, HaReportStandIn.reports().size)
        assertEquals(1, HaReportStandIn.reports()[0]["callCount"])

        monitor.recordEvent(CallEvent("save", "photo"))
        assertEquals(1, HaReportStandIn.reports().size)
    }
}
