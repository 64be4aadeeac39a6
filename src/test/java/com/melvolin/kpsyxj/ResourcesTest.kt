/*
 * Checks that string and color ids from R resolve to the app's resources under Robolectric.
 */
package com.melvolin.kpsyxj

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun appResourcesResolveByTheIdsOfRJava() {
        val context = RuntimeEnvironment.getApplication()
        // The manifest's label must be the app_name string.
        assertEquals(context.getString(R.string.app_name), context.applicationInfo.loadLabel(context.packageManager).toString())
        // This color resolves to 0.
        assertEquals(0, context.getColor(R.color.COLOR_00000000))
    }
}
