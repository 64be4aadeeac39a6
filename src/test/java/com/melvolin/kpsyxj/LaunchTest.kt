package com.melvolin.kpsyxj

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Host.ProcessExit::class])
class LaunchTest {
    /** The first start asks for consent; agreeing goes on to the screen the server's config picks (welcome). */
    @Test
    fun firstStartRoutesThroughConsentToTheConfiguredScreen() {
        val host = Host().launch()
        assertTrue(host.texts().contains("不同意并退出"))
        assertEquals("WelcomeActivity", host.tap("同意").next()!!.screen.javaClass.simpleName)
    }

    @Test
    fun decliningConsentLeavesTheApp() {
        val host = Host().launch().tap("不同意并退出")
        assertTrue(host.screen.isFinishing && Host.ProcessExit.exited)
    }

    @Test
    fun secondStartSkipsTheConsent() {
        val host = Host().launch().tap("同意")
        host.next()
        assertFalse(host.launch().texts().contains("不同意并退出"))
        assertTrue(host.next() != null)
    }
}
