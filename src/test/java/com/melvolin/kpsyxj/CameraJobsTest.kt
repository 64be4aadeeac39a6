package com.melvolin.kpsyxj

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.net.Uri
import android.provider.MediaStore
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import apiserver.ApiServer
import app.common.PhotoFileManager
import app.util.PathHelper
import com.melvolin.kpsyxj.c.SettingsRepository
import com.melvolin.kpsyxj.ui.ac.WelcomeActivity
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** J7, J8, J9, J15, J16: the camera on the home screen, reached from the launch, with Robolectric's camera as the device. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Host.ProcessExit::class, CameraDevice::class, RecorderDevice::class])
class CameraJobsTest {
    private lateinit var host: Host

    @Before
    fun device() {
        Host.newProcess()
        host = Host()
        CameraDevice.install()
        // PhotoFileManager takes its folders once a process, in the app's files folder of the test that first used it.
        listOf("picturePath", "videoPath", "historyPath").map { PhotoFileManager::class.java.getDeclaredField(it).also { f -> f.isAccessible = true } }
            .forEach { it.set(null, (it.get(null) as String).replaceBefore("/kp_camera", PathHelper.getBasePath())) }
    }

    /** The process ends: the home screen's camera fragment is one instance for the process, which Robolectric keeps. */
    @After
    fun end() {
        host.started.forEach { it.get().finish() }
        host.run(500)
        Host.newProcess()
    }

    /** J7: 拍照打卡 takes the frame the camera sees, the preview shows it, and 保存 puts it in the gallery. */
    @Test
    fun takeAPhotoAndSaveItToTheGallery() {
        host.grant().home().shoot(R.id.btn_camera_take).next()!!
        assertEquals("CameraPreviewActivity", host.screen.javaClass.simpleName)
        host.tap("保存")
        assertEquals("保存到手机相册成功！", host.toast())
        assertEquals(1, host.count(MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
    }

    /** No camera permission: the shutter asks for it and says why. */
    @Test
    fun withoutTheCameraTheShutterAsksForIt() {
        host.home().click(R.id.btn_camera_take)
        assertTrue("是否申请摄像头权限?" in host.texts().joinToString())
        assertEquals("相机/水印相关功能需要摄像头权限才能使用!", host.toast())
    }

    /** J9 (VIP): unpaid, 连拍拼图's shutter sends the user to the member page instead of taking the puzzle. */
    @Test
    fun thePuzzleShutterSendsAnUnpaidUserToTheMemberPage() {
        host.grant().home().tab("连拍拼图").click(R.id.btn_camera_take)
        assertEquals("MemberActivity", shadowOf(host.app).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))
    }

    /** J9: a member (paid through the server) picks 2 pieces side by side, takes them, and saves the puzzle to the history. */
    @Test
    fun aMemberTakesAPuzzleAndSavesItToTheHistory() {
        host.grant().home()
        val order = post("api/pay/createOrder", """{"payPriceId":1,"payWayId":2}""").substringAfter("\"orderNo\":\"").substringBefore('"')
        assertTrue(ApiServer.get().markPaid(order))
        host.relaunch().tab("连拍拼图").click(R.id.btn_camera_puzzle_model).click(R.id.btn_model_img1).click(R.id.btn_model_sub).click(R.id.btn_confirm)
        host.shoot(R.id.btn_camera_take)
        Thread.sleep(800) // the shutter takes one tap per 800 ms of the clock
        host.shoot(R.id.btn_camera_take).next()!!
        assertEquals("CameraPuzzleActivity", host.screen.javaClass.simpleName)
        host.click(R.id.save_box).click(R.id.btn_confirm)
        assertEquals("保存图库成功!", host.toast())
        assertEquals(1, File(PhotoFileManager.historyPath).listFiles()!!.size)
    }

    /** J8: 视频打卡 records until the second tap, the preview plays it, and 保存 puts it in the gallery's movies. */
    @Test
    fun recordAVideoAndSaveIt() {
        host.grant().home().tab("视频打卡").click(R.id.btn_camera_take).run(2000)
        assertTrue(host.find(R.id.tv_video_time).isShown)
        Thread.sleep(800) // the shutter takes one tap per 800 ms of the clock
        host.click(R.id.btn_camera_take).next()!!
        assertTrue((host.screen.intent.getSerializableExtra("file") as File).name.endsWith(".mp4"))
        host.tap("保存")
        assertEquals("保存到手机相册成功！", host.toast())
        assertEquals(1, host.count(MediaStore.Video.Media.EXTERNAL_CONTENT_URI))
    }

    /** J15: 分享 on the preview hands the photo to the system's share chooser through the app's FileProvider. */
    @Test
    fun shareAPhoto() {
        host.grant().home().shoot(R.id.btn_camera_take).next()!!.tap("分享")
        val chooser = shadowOf(host.app).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(Intent.ACTION_SEND to "image/jpeg", send.action to send.type)
        assertTrue(BitmapFactory.decodeStream(host.app.contentResolver.openInputStream(uri)) != null)
    }

    /** J16: flash, facing and zoom reach the camera; the drawer's delay counts 5 s down before the shot. */
    @Test
    fun cameraControlsAndTheSettingsDrawer() {
        host.grant().home().click(R.id.btn_camera_flash).click(R.id.btn_camera_facing).click(R.id.btn_zoom_2x)
        val camera = host.find(R.id.camera_view) as CameraView
        assertEquals(listOf(Flash.TORCH, Facing.FRONT, 0.2f), listOf(camera.flash, camera.facing, camera.zoom))
        host.click(R.id.btn_camera_more).click(R.id.btn_camera_delay)
        assertEquals("5", (host.find(R.id.tv_camera_delay) as TextView).text)
        host.back().shoot(R.id.btn_camera_take, 1000)
        assertEquals("4", (host.find(R.id.tv_camera_delay_count) as TextView).text)
        assertEquals("CameraPreviewActivity", host.run(5000).next()!!.screen.javaClass.simpleName)
    }

    /** J16: the drawer's 水印方向 opens its screen; the third choice is stored for the camera and shown on. */
    @Test
    fun theDrawerSetsTheWatermarkOrientation() {
        host.grant().home().click(R.id.btn_camera_more).click(R.id.btn_camera_orientation).next()!!
        host.click(R.id.iv_mark_orientation_auto)
        assertEquals(2, SettingsRepository.watermarkOrientationType)
        assertTrue(shadowOf((host.find(R.id.iv_mark_orientation_auto) as ImageView).drawable).createdFromResId == R.mipmap.ic_camera_mark_orientation_on)
    }
}

private fun Host.grant(): Host = also { shadowOf(app).grantPermissions("android.permission.CAMERA") }

/** The way home: launch, consent, the welcome's two pages, then closed; the display gives the camera's preview its surface. */
private fun Host.home(): Host {
    launch()
    if ("同意" in texts()) tap("同意")
    next()!!.click(R.id.rl_next).click(R.id.rl_next)
    find(R.id.iv_camera_close).tap()
    next()!!.run(1000)
    views().filterIsInstance<SurfaceView>().forEach { shadowOf(it).fakeSurfaceHolder.emitSurfaceChanged(PixelFormat.RGBA_8888, 720, 960) }
    return run(3000)
}

/** The app is started again (a new process), up to its home screen with the camera's surface. */
private fun Host.relaunch(): Host {
    started.filterNot { it.get().isDestroyed }.forEach { it.get().finish(); it.pause().stop().destroy() }
    Host.newProcess()
    launch().next()!!
    if (screen is WelcomeActivity) click(R.id.iv_camera_close).next()!!
    views().filterIsInstance<SurfaceView>().forEach { shadowOf(it).fakeSurfaceHolder.emitSurfaceChanged(PixelFormat.RGBA_8888, 720, 960) }
    return run(3000)
}

/** The last shown view with [id] (a popup's views come after the screen's). */
private fun Host.find(id: Int): View = views().last { it.id == id }

private fun Host.click(id: Int): Host = also { find(id).tap() }.run(1000)

private fun Host.tab(text: String): Host = also { (views().first { it is TextView && it.text == text }.parent as View).tap() }.run(1000)

/** Back: a popup closes, or the screen closes and the one under it comes back. */
private fun Host.back(): Host {
    screen.onBackPressed()
    run(1000)
    if (started.last().get().isDestroyed) started.removeAt(started.lastIndex).also { started.last().restart().resume() }
    return run(2000)
}

/** Points the camera at what the screen shows (the preview with its watermark) and presses [id]. */
private fun Host.shoot(id: Int, ms: Long = 3000): Host {
    val lens = find(R.id.camera_view).parent as View
    val frame = Bitmap.createBitmap(lens.width, lens.height, Bitmap.Config.ARGB_8888).also { lens.draw(Canvas(it)) }
    CameraDevice.frame = ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    return click(id).run(ms)
}

/** The text of the last toast (blankj's ToastUtils shows it in a view of its own). */
private fun Host.toast(): String = ShadowToast.getLatestToast()?.view?.let { texts(it) }?.joinToString() ?: ""

private fun texts(view: View): List<CharSequence> =
    if (view is TextView) listOf(view.text) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

private fun Host.count(uri: Uri): Int = app.contentResolver.query(uri, null, null, null, null)!!.use { it.count }

/** The device's camera: a back and a front lens; a shot hands over the frame the lens sees, as a JPEG. */
@Implements(Camera::class)
class CameraDevice : ShadowCamera() {
    @field:RealObject lateinit var camera: Camera

    /** The lenses have a torch and a zoom. */
    @Implementation
    override fun getParameters(): Camera.Parameters = super.getParameters().also {
        Shadow.extract<ShadowCamera.ShadowParameters>(it).setSupportedFlashModes("off", "torch")
        it.set("zoom-supported", "true")
        it.set("max-zoom", "10")
    }

    @Implementation
    fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, postview: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
        shutter?.onShutter()
        jpeg?.onPictureTaken(frame, camera)
    }

    companion object {
        var frame = ByteArray(0)

        fun install() {
            listOf(Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT).forEachIndexed { id, facing ->
                addCameraInfo(id, Camera.CameraInfo().also { it.facing = facing; it.orientation = 90 })
                listOf(CamcorderProfile.QUALITY_LOW, CamcorderProfile.QUALITY_HIGH, CamcorderProfile.QUALITY_720P).forEach {
                    ShadowCamcorderProfile.addProfile(id, it, ShadowCamcorderProfile.createProfile(0, it, 2, 2, 4_000_000, 30, 1280, 720, 3, 96_000, 44_100, 1))
                }
            }
        }
    }
}

/** The device's recorder: on stop the file holds the recording (the frame the lens saw), which the player can then open. */
@Implements(MediaRecorder::class)
class RecorderDevice : ShadowMediaRecorder() {
    @Implementation
    override fun stop() {
        super.stop()
        File(outputPath).writeBytes(CameraDevice.frame)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(outputPath), ShadowMediaPlayer.MediaInfo(2000, 0))
    }
}
