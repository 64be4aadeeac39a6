/*
 * Checks each generated view-binding class in the build. It lists the Binding class files in the
 * databinding package folder, derives each one's layout name, inflates and binds it, and collects
 * the failures so one run reports them all.
 */
package com.melvolin.kpsyxj

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    /** Each binding class the build compiles inflates its layout, and its bind() finds every view it declares. */
    @Test
    fun everyCompiledBindingFindsItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Base_Theme_Camera)
        val folder = File(javaClass.classLoader!!.getResource("com/melvolin/kpsyxj/databinding")!!.toURI())
        val names = folder.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        assertTrue(names.isNotEmpty())
        // Only InvocationTargetException becomes a failure line, since it is thrown when inflate
        // or bind itself fails; any other reflection error ends the test at once.
        val failures = names.mapNotNull { name ->
            try {
                inflateAndBind(context, Class.forName("com.melvolin.kpsyxj.databinding.$name"))
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.cause}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }

    /** A <merge> layout goes into a parent of the binding's root class, as its custom view inflates it. */
    private fun inflateAndBind(context: Context, binding: Class<*>) {
        // ActivityMainBinding becomes ActivityMain, then Activity_Main (the lookbehind skips the
        // first letter, so no leading underscore), then activity_main.
        val layout = binding.simpleName.removeSuffix("Binding").replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase()
        val id = context.resources.getIdentifier(layout, "layout", context.packageName)
        val parser = context.resources.getLayout(id)
        // Skips to the root element so that its tag shows whether the layout is a merge.
        while (parser.next() != XmlPullParser.START_TAG) Unit
        val inflater = LayoutInflater.from(context)
        if (parser.name == "merge") {
            // A merge layout needs a parent, so the root view class is built with its Context
            // constructor, the layout is attached into it, and the static bind runs on it.
            val root = binding.getMethod("getRoot").returnType.getConstructor(Context::class.java).newInstance(context)
            inflater.inflate(id, root as android.view.ViewGroup, true)
            binding.getMethod("bind", android.view.View::class.java).invoke(null, root)
        } else {
            binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
        }
    }
}
