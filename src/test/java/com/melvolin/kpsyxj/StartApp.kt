package com.melvolin.kpsyxj

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import apiserver.ApiServer
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.help.AppUserAnalyzeHelper
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.c.SettingsRepository
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import libcore.content.type.MimeMap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import util.SpUtils

/**
 * The start: `mvn -B -q test -Dtest=StartApp` (add `-Dstart.shots=true` for screenshots in target/).
 * Launches the app as Android does: the manifest's Application, then its launcher activity, with the API server
 * stand-in on this machine; accepts the privacy popup and follows the app to the screen its config picks.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Host.ProcessExit::class])
class StartApp {
    @Test
    fun start() {
        val host = Host()
        host.launch().show("launch")
        if ("同意" in host.texts()) host.tap("同意").show("agreed")
        host.next()?.show("next")
    }
}

/** Robolectric as the device: it creates the app's classes and runs their threads; the app does the rest. */
class Host {
    val app: Application
    /**
     * Screenshots are off unless -Dstart.shots=true is passed.
     */
    private val shots = System.getProperty("start.shots") == "true"
    private var step = 0
    val started = mutableListOf<ActivityController<out Activity>>()
    val screen: Activity get() = started.last().get()

    init {
        System.setProperty("kpsyxj.baseUrl", ApiServer.start())
        app = RuntimeEnvironment.getApplication()
        // A new install: Robolectric keeps statics, and the stores they opened, from the tests run before.
        listOf(SettingsRepository, CameraRepository, AppUserAnalyzeHelper).forEach { it.kv.edit().clear().commit() }
        // clear(true) commits at once as well.
        listOf(SPUtils.getInstance(), SPUtils.getInstance("user_session")).forEach { it.clear(true) }
        // and the screens earlier tests left open (a new process has none; CameraFragment.instance is one per process).
        alive.reversed().filter { !it.get().isDestroyed }.forEach { runCatching { it.pause().stop().destroy() } }
        alive.clear()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // As Android's media store does, it takes a picture inserted as "image/*" (Robolectric's wants an extension for it).
        MimeMap.getDefault().buildUpon().addMimeMapping("image/*", "?jpg").build().let { MimeMap.setDefaultSupplier { it } }
    }

    companion object {
        /**
         * Every controller any Host opened in this JVM, so a later Host can close them.
         */
        private val alive = mutableListOf<ActivityController<out Activity>>()

        /**
         * What a new process starts with, where Robolectric keeps statics between tests: blankj's activity list,
         * foreground count and app-status listeners (the background tracker a home registers) are empty, and the ad
         * SDK has posted no init result yet.
         */
        fun newProcess() {
            val field = { type: Class<*>, name: String -> type.getDeclaredField(name).apply { isAccessible = true } }
            AdsManager.initAdsResult.let {
                // LiveData goes back to unset with version -1, so an observer gets no earlier init
                // result.
                field(LiveData::class.java, "mData").set(it, field(LiveData::class.java, "NOT_SET").get(null))
                field(LiveData::class.java, "mVersion").setInt(it, -1)
            }
            val impl = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl")
            val instance = field(impl, "INSTANCE").get(null)
            listOf("mActivityList", "mStatusListeners").forEach { (field(impl, it).get(instance) as MutableCollection<*>).clear() }
            listOf("mForegroundCount", "mConfigCount").forEach { field(impl, it).setInt(instance, 0) }
        }
    }

    /** Starts the manifest's launcher activity, as the home screen does. */
    fun launch(): Host = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Opens the next activity the app starts, once it starts one (null if it starts none within ms of real time). */
    fun next(ms: Long = 15_000): Host? {
        // Real time, not the looper's, since the app's own threads need wall-clock time.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // Each started intent is taken off the queue once, so a later next sees only later
            // starts.
            shadowOf(app).nextStartedActivity?.let { return open(it) }
            run(100)
        }
        return null
    }

    /** Taps the shown view that reads [text]. */
    fun tap(text: String): Host {
        // first throws when no shown TextView reads the text.
        views().first { it is TextView && it.text.toString() == text }.tap()
        return run(1000)
    }

    /** Lets ms of the main thread's time pass, while the app's own threads work. */
    fun run(ms: Long): Host {
        // run(1000) is 20 steps of 50 ms looper time with 5 ms real sleep each, about 100 ms real
        // in all.
        for (i in 0 until ms / 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
            // Screens the app finished are destroyed, so finish has the lifecycle effect it has on
            // a device.
            started.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        }
        return this
    }

    /** The texts the screen shows. */
    fun texts(): List<String> = views().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /** Prints the screen's texts after a step, and saves its picture when asked. */
    fun show(name: String): Host {
        println("== ${++step} $name: ${screen.javaClass.simpleName}")
        texts().forEach { println("   $it") }
        if (shots) {
            val view = screen.window.decorView
            // A screen not yet laid out has zero width, and createBitmap throws on it.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // target/ must already exist, as it does under Maven.
            File("target/start-$step-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return this
    }

    private fun open(intent: Intent): Host {
        // The screen below is paused and stopped unless finishing, as run destroys that one.
        started.lastOrNull()?.takeIf { !it.get().isFinishing }?.pause()?.stop()
        val activity = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup drives create, start, resume and visible.
        started += Robolectric.buildActivity(activity, intent).setup().also { alive += it }
        return run(1000)
    }

    /**
     * Only shown views count, so hidden ones and their children are never found or tapped.
     */
    fun views(root: View = screen.window.decorView): List<View> =
        if (!root.isShown) emptyList()
        else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The device ends the process where the app exits (the JVM of the tests goes on). */
    @Implements(AppUtils::class)
    class ProcessExit {
        companion object {
            var exited = false

            @JvmStatic
            @Implementation
            fun exitApp() {
                exited = true
            }
        }
    }
}

/** Taps the view as a user does, which can only hit a view that has a width and a height on the screen. */
fun View.tap(): Boolean {
    // The message names the view by its resource entry, or by toString when it has no id.
    assertTrue("${runCatching { resources.getResourceEntryName(id) }.getOrDefault(toString())} has no size to tap", width > 0 && height > 0)
    return performClick()
}

/** A request of the test's own to the server, as the app sends it, with the app's stored session (e.g. to order and pay). */
fun post(path: String, body: String): String {
    val http = URL(ApiServer.get().baseUrl() + path).openConnection() as HttpURLConnection
    http.requestMethod = "POST"
    http.doOutput = true
    // The stored session goes in the sessionid header, so the server takes the request as that
    // user's.
    http.setRequestProperty("sessionid", SpUtils.get("sessionid"))
    http.outputStream.use { it.write(body.toByteArray()) }
    // Reading inputStream throws on an error status, so a failed request fails the test.
    return http.inputStream.bufferedReader().readText()
}
