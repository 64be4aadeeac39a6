package com.melvolin.kpsyxj

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// In name order: Robolectric keeps the app's statics between tests, so the consent given in b stays given.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Host.ProcessExit::class])
class LaunchTest {
    @Test
    fun a_decliningConsentLeavesTheApp() {
        // Tapping the decline text must both finish the screen and call AppUtils.exitApp, which
        // ProcessExit records instead of ending the JVM.
        val host = Host().launch().tap("不同意并退出")
        assertTrue(host.screen.isFinishing && Host.ProcessExit.exited)
    }

    /** The first start asks for consent; agreeing goes on to the screen the server's config picks (welcome); a second start asks no more. */
    @Test
    fun b_firstStartRoutesThroughConsentToTheConfiguredScreenAndASecondStartSkipsIt() {
        val host = Host().launch()
        assertTrue(host.texts().contains("不同意并退出"))
        assertEquals("WelcomeActivity", host.tap("同意").next()!!.screen.javaClass.simpleName)
        // The same Host launches again without clearing its stores, so no popup shows the consent
        // tapped above was kept.
        assertFalse(host.launch().texts().contains("不同意并退出"))
        assertTrue(host.next() != null)
    }
}
