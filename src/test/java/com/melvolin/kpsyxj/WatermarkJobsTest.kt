package com.melvolin.kpsyxj

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.entity.LocalMedia
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.ui.ac.MemberActivity
import com.melvolin.kpsyxj.ui.dialog.CameraMarkModelDialog
import com.melvolin.kpsyxj.ui.dialog.CameraMarkUnlockDialog
import com.melvolin.kpsyxj.ui.dialog.CameraSplashDialog
import com.melvolin.kpsyxj.ui.dialog.EditWatermarkLocationDialog
import com.melvolin.kpsyxj.ui.dialog.EditWatermarkTimeDialog
import com.melvolin.kpsyxj.ui.fm.CameraFragment
import com.melvolin.kpsyxj.ui.widget.CameraWaterLayout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark156Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark1Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark8Layout
import apiserver.ApiServer
import app.common.PhotoFileManager
import app.util.PathHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/** J10-J13, J25: the watermark's template, texts, place and weather, and gallery pictures, from the home's camera screen. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Host.ProcessExit::class, Places::class])
class WatermarkJobsTest {
    @After
    fun leave() = newProcess()

    /** J10: the grid sets a free template on the preview; a member template opens the member page, an ad one is set once its rewarded ad has run to the end. */
    @Test
    fun choosingATemplateChangesThePreviewAndLockedOnesNeedMembershipOrTheWholeAd() {
        val host = home()
        assertTrue(host.preview() is CameraMark1Layout)
        host.click(R.id.btn_camera_model)
        val dialog = host.popup<CameraMarkModelDialog>()
        // Position 2 is a member template: the member page starts and is left unopened.
        host.pick(dialog, 2)
        assertEquals(MemberActivity::class.java.name, shadowOf(host.app).nextStartedActivity.component!!.className)
        // Position 1 is free and sets cameraMarkId 5 at once.
        host.pick(dialog, 1)
        assertEquals(5, CameraRepository.cameraMarkId)
        // The ad closed before its end (5 s) unlocks nothing.
        host.pick(dialog, 3).click(R.id.btn_play_unlock, host.popup<CameraMarkUnlockDialog>()).run(3000).closeAd()
        assertEquals(5, CameraRepository.cameraMarkId)
        // Eight seconds of looper time pass the ad's 5 s, so closing it now unlocks the template.
        host.pick(dialog, 3).click(R.id.btn_play_unlock, host.popup<CameraMarkUnlockDialog>()).run(8000).closeAd()
        assertEquals("视频解锁成功!", toast())
        // Closing the grid shows the chosen template on the preview.
        host.click(R.id.iv_camera_close, dialog)
        assertTrue(host.preview() is CameraMark8Layout)
    }

    /** J25: the server's guide popup opens the template grid on its tab 5 (the sixth, 新品). */
    @Test
    fun homeGuidePopupOpensTheTemplatesOnTab5() {
        val host = home()
        assertTrue("新水印上线" in host.texts())
        host.click(R.id.btn_confirm, host.popup<CameraSplashDialog>()).run(1000)
        // Position 0 of the tab opened by the guide is picked, then the grid closed.
        host.pick(host.popup<CameraMarkModelDialog>(), 0).click(R.id.iv_camera_close, host.popup<CameraMarkModelDialog>())
        assertTrue(host.preview() is CameraMark156Layout)
    }

    /** J11: the editor puts a new title on the watermark and refuses an empty one; the date edit opens after its rewarded ad. */
    @Test
    fun editingTheTitleShowsOnTheWatermarkAndTheDateOpensAfterTheAd() {
        val host = home()
        host.click(R.id.btn_camera_weather_edit).next()!!.row("水印标题")
        // Two spaces count as empty; the last shown confirm is the dialog's, on top.
        host.type("  ").click(R.id.btn_confirm, host.views().last { it.id == R.id.btn_confirm })
        assertEquals("内容不能为空!", toast())
        // The button drops a second tap within 500 ms of real time; the user types in between.
        host.type("早班打卡").run(5000).click(R.id.btn_confirm, host.views().last { it.id == R.id.btn_confirm })
        // markType 2 holds the title in the stored config.
        assertEquals("早班打卡", CameraRepository.configMark.markConfig.first { it.markType == 2 }.markValue)
        assertTrue(host.texts().toString(), "早班打卡" in host.texts())
        // Date editing is locked behind a rewarded ad; 8 s pass its end.
        host.row("日期编辑").click(R.id.btn_play_unlock, host.popup<CameraMarkUnlockDialog>()).run(8000).closeAd()
        assertTrue(host.views().any { it is EditWatermarkTimeDialog })
    }

    /** J12: a fix from the device's location service puts the place (its district once) on the watermark and stores its city's weather. */
    @Test
    fun locationFixShowsThePlaceAndFetchesItsWeather() {
        // The geocoder's answer for any point.
        Places.found = Address(Locale.CHINA).apply { adminArea = "北京市"; locality = "北京市"; subLocality = "海淀区"; featureName = "中关村" }
        val host = home(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // time and elapsedRealtimeNanos are now, so the fix is fresh.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.98; longitude = 116.31; accuracy = 5f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() }
        shadowOf(host.screen.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        host.run(3000)
        // The place text joins area, city, district and feature in that order.
        assertTrue(host.texts().toString(), "北京市北京市海淀区中关村" in host.texts())
        assertEquals("晴", CameraRepository.weatherMark!!.today.weather)
    }

    /** J12 with the location permission declined: no fix is asked for, and the watermark keeps its placeholder. */
    @Test
    fun locationDeclinedKeepsThePlaceholder() {
        // No location permissions are granted in this test.
        Places.found = Address(Locale.CHINA).apply { adminArea = "北京市"; locality = "北京市"; featureName = "中关村" }
        val host = home()
        // The simulated fix must not reach the app without the permissions.
        shadowOf(host.screen.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER))
        host.run(3000)
        assertTrue("开始定位..." in host.texts() && CameraRepository.mAppLocation == null)
    }

    /** J13: a picture picked (and cropped) in the gallery opens under the watermark, and sharing sends the watermarked picture. */
    @Test
    fun galleryPictureGetsTheWatermarkAndIsSharedAndSaved() {
        val host = home(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        host.click(R.id.btn_camera_album)
        // Taps the last shown 确定, the one on top, to open the gallery.
        host.views().last { it is TextView && it.text == "确定" }.tap()
        host.run(1000).next()!!
        val photo = File(host.app.cacheDir, "photo.jpg")
        // A real 64 by 48 JPEG, so the preview has a decodable picture.
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val picker = (host.screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PictureSelectorFragment>().first()
        // Selects the file through the picker's own method, as a tap on a gallery item would.
        picker.confirmSelect(LocalMedia.generateLocalMedia(host.app, photo.path), false)
        host.click(com.luck.picture.lib.R.id.ps_complete_select).run(2000)
        host.next()!!
        assertTrue(host.screen.findViewById<ImageView>(R.id.iv_preview).drawable != null && host.preview() is CameraMark1Layout)
        host.click(R.id.btn_left1)
        // Sharing starts a chooser, left unopened.
        val share = shadowOf(host.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // Confirming saves the watermarked picture and toasts the result.
        host.click(R.id.btn_confirm).run(1000)
        assertEquals("保存图库成功!", toast())
    }
    /** J11 for a member: a searched address (with its coordinates) and a picked time go on the watermark; an empty keyword is refused. */
    @Test
    fun memberPicksASearchedAddressAndATime() {
        Places.found = Address(Locale.CHINA).apply { adminArea = "北京市"; locality = "北京市"; subLocality = "海淀区"; featureName = "中关村" }
        val host = home(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The user pays (the server replacement marks the order paid) and starts the app again.
        val order = post("api/pay/createOrder", """{"payPriceId":1,"payWayId":2}""").substringAfter("\"orderNo\":\"").substringBefore('"')
        assertTrue(ApiServer.get().markPaid(order))
        // Membership is read on the new start.
        host.relaunch()
        shadowOf(host.screen.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.98; longitude = 116.31 })
        host.run(3000).click(R.id.btn_camera_weather_edit).next()!!
        // The row lies below the fold; scrolling lays it out so row can find it among shown views.
        host.screen.findViewById<RecyclerView>(R.id.rlv_edit_view).scrollToPosition(4)
        host.run(500).row("位置编辑")
        val search = host.popup<EditWatermarkLocationDialog>().findViewById<EditText>(R.id.et_input_location)
        // A lone space counts as an empty keyword.
        search.setText(" ")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入需要搜索的关键词!", toast())
        search.setText("中关村")
        // A failed search leaves the app running, and the user searches again.
        val crashes = mutableListOf<Throwable>()
        // Uncaught exceptions on any thread are collected while the failing search runs, then the
        // earlier handler is put back.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        ApiServer.get().failNext("api/syxj/searchAddress", 500)
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.run(3000)
        Thread.setDefaultUncaughtExceptionHandler(handler)
        // Comparing with an empty list prints any crash in the failure.
        assertEquals(listOf<Throwable>(), crashes)
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Picks the first search result.
        host.run(3000).views().first { it.id == R.id.rl_location }.tap()
        host.run(1000)
        // The searched address joins area, city, district and the result's street text.
        assertTrue(host.texts().toString(), "北京市北京市海淀区中关村大街1号" in host.texts())
        host.row("时间编辑")
        val wheels = host.popup<EditWatermarkTimeDialog>().findViewById<ViewGroup>(R.id.data_picker)
        // Wheels 3 and 4 get 7 and 5 through their listeners, as a fling would; together they give
        // 07:05.
        listOf(3 to 7, 4 to 5).forEach { (i, v) -> (wheels.getChildAt(i) as NumberPicker).let { shadowOf(it).onValueChangeListener.onValueChange(it, it.value, v) } }
        host.click(R.id.btn_confirm, host.popup<EditWatermarkTimeDialog>())
        // markType 4 holds the time as epoch milliseconds in text.
        val time = CameraRepository.configMark.markConfig.first { it.markType == 4 }.markValue.toLong()
        // Formatted in the JVM's default zone, the same the app formats in.
        assertEquals("07:05", SimpleDateFormat("HH:mm").format(time))
        assertTrue(host.texts().toString(), "07:05" in host.texts())
        // Opened again and confirmed untouched, the editor keeps the picked time.
        host.row("时间编辑").click(R.id.btn_confirm, host.popup<EditWatermarkTimeDialog>())
        assertEquals(time, CameraRepository.configMark.markConfig.first { it.markType == 4 }.markValue.toLong())
        // Scrolling to position 6 lays out the coordinate row; its toggle is tapped, not the row.
        host.screen.findViewById<RecyclerView>(R.id.rlv_edit_view).scrollToPosition(6)
        host.run(500).row("经纬度", R.id.iv_edit_toggle)
        // The coordinates shown are the searched address's, not the simulated fix's 39.98 and
        // 116.31.
        assertTrue(host.texts().toString(), "经纬度：39.983400°N，116.316000°E" in host.texts())
    }
}

/** From the launch to the home's camera screen: consent, then the welcome screen's two pages and closed, with the camera allowed. */
private fun home(vararg permissions: String): Host {
    val host = Host()
    // After Host(), whose init closes earlier screens, the process state is reset before the
    // launch.
    newProcess()
    // Granted before launch, so the app finds them at its first check.
    shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, *permissions)
    host.launch()
    if ("同意" in host.texts()) host.tap("同意")
    // Two pages of the welcome screen, then closed, to the home.
    host.next()!!.click(R.id.rl_next).click(R.id.rl_next).click(R.id.iv_camera_close)
    return host.next()!!.run(3000)
}

/**
 * What a new process of the app starts without (Robolectric keeps statics between tests): the app-status listeners of
 * the homes opened before, the shared CameraFragment.instance, and the photo folder under an earlier test's data dir.
 */
private fun newProcess() {
    Host.newProcess()
    // instance is a lazy delegate; a new CameraFragment is put in its cached value so the home
    // gets a fresh one.
    CameraFragment::class.java.field("instance\$delegate").get(null).let { it.javaClass.field("_value").set(it, CameraFragment()) }
    // The photo folder points at this test's base path again.
    PhotoFileManager::class.java.field("picturePath").set(PhotoFileManager, PathHelper.getBasePath() + "/kp_camera_picture")
}

/**
 * The last such view is the one on top.
 */
private inline fun <reified T : View> Host.popup(): T = views().filterIsInstance<T>().last()

private fun Host.click(id: Int, within: View = screen.window.decorView): Host {
    within.findViewById<View>(id).tap()
    return run(1000)
}

/** Taps the template at [position] in the grid. */
private fun Host.pick(dialog: CameraMarkModelDialog, position: Int): Host {
    val grid = dialog.findViewById<RecyclerView>(R.id.rlv_view)
    // The holder must be laid out; !! throws for a position not on screen.
    grid.findViewHolderForAdapterPosition(position)!!.itemView.tap()
    return run(1000)
}

/** Taps the ad placeholder on top (the home's own interstitial may lie under it). */
private fun Host.closeAd(): Host {
    views().last { it is TextView && it.text == "Ad" }.tap()
    return run(1000)
}

private fun Host.preview() = screen.findViewById<CameraWaterLayout>(R.id.layout_water_mark).watermarkView

/** Taps the editor's row named [name], or the view [part] in it (such as its toggle). */
private fun Host.row(name: String, part: Int = R.id.rl_watermark_root): Host {
    // Rows are matched by title text, then part inside the matched row is tapped.
    views().first { it.id == R.id.rl_watermark_root && it.findViewById<TextView>(R.id.tv_edit_title).text == name }.findViewById<View>(part).tap()
    return run(1000)
}

private fun Host.type(text: String): Host {
    // The last shown EditText is the dialog's, on top.
    views().filterIsInstance<EditText>().last().setText(text)
    return this
}

private fun Class<*>.field(name: String) = getDeclaredField(name).apply { isAccessible = true }

/** The text of the last toast (ToastUtils shows it in its own view). */
private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { v ->
    ((v as? TextView) ?: (v as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) }.filterIsInstance<TextView>().first() }).text.toString()
}

/** The device's geocoder: the address of every point is [found] (Robolectric's has none for a Geocoder the app makes). */
@Implements(Geocoder::class)
class Places {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOfNotNull(found)

    companion object {
        var found: Address? = null

        @JvmStatic
        @Implementation
        fun isPresent() = true
    }
}

/** The app is started again (a new process), up to its home screen. */
private fun Host.relaunch(): Host {
    // Finishes and destroys every open screen, as the old process ending would.
    started.filterNot { it.get().isDestroyed }.forEach { it.get().finish(); it.pause().stop().destroy() }
    newProcess()
    // Drops starts the old screens queued, so next opens only the new start's.
    while (shadowOf(app).nextStartedActivity != null) Unit
    launch().next()!!
    // A start that routes through the welcome screen is closed on to the home.
    if (screen is com.melvolin.kpsyxj.ui.ac.WelcomeActivity) click(R.id.iv_camera_close).next()!!
    return run(3000)
}
