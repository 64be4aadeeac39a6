package com.melvolin.kpsyxj

import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.graphics.drawable.ColorDrawable
import android.hardware.Camera
import android.media.CamcorderProfile
import android.net.Uri
import android.opengl.EGLContext
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.SurfaceHolder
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
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.overlay.Overlay
import com.otaliastudios.cameraview.picture.SnapshotGlPictureRecorder
import com.otaliastudios.cameraview.size.Size
import com.otaliastudios.cameraview.video.SnapshotVideoRecorder
import com.otaliastudios.cameraview.video.encoding.MediaEncoderEngine
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import javax.microedition.khronos.opengles.GL10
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
import org.robolectric.shadows.ShadowGLSurfaceView
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** J7, J8, J9, J15, J16: the camera on the home screen, reached from the launch, with Robolectric's camera as the device. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(
    shadows = [Host.ProcessExit::class, CameraDevice::class, GpuDevice::class, PictureGpu::class, VideoGpu::class],
    instrumentedPackages = ["com.otaliastudios.cameraview"],
)
class CameraJobsTest {
    private lateinit var host: Host

    @Before
    fun device() {
        // The process is reset before Host is built, so the new host starts with none of the last
        // test's process state.
        Host.newProcess()
        host = Host()
        // The lenses and their profiles are registered again for each test, before any screen
        // opens the camera.
        CameraDevice.install()
        // PhotoFileManager takes its folders once a process, in the app's files folder of the test that first used it.
        listOf("picturePath", "videoPath", "historyPath").map { PhotoFileManager::class.java.getDeclaredField(it).also { f -> f.isAccessible = true } }
            .forEach { it.set(null, (it.get(null) as String).replaceBefore("/kp_camera", PathHelper.getBasePath())) }
    }

    /** The process ends: the home screen's camera fragment is one instance for the process, which Robolectric keeps. */
    @After
    fun end() {
        // Finishing alone leaves the fragments alive; the 500 ms run lets their teardown happen
        // before the process is reset.
        host.started.forEach { it.get().finish() }
        host.run(500)
        Host.newProcess()
    }

    /** J7: 拍照打卡 takes the frame the camera sees with the watermark on it, the preview shows it, and 保存 puts it in the gallery. */
    @Test
    fun takeAPhotoAndSaveItToTheGallery() {
        // The shot opens the preview screen, so next() moves the host onto it.
        host.grant().home().shoot(R.id.btn_camera_take).next()!!
        assertEquals("CameraPreviewActivity", host.screen.javaClass.simpleName)
        assertWatermarked(host.screen.intent.getSerializableExtra("file") as File)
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

    /** J9: a member (paid through the server) picks 2 pieces one above the other, takes them, and saves the puzzle to the gallery and the history. */
    @Test
    fun aMemberTakesAPuzzleAndSavesItToTheHistory() {
        host.grant().home()
        // The order number is cut out of the reply's JSON text, between "orderNo":" and the next
        // quote.
        val order = post("api/pay/createOrder", """{"payPriceId":1,"payWayId":2}""").substringAfter("\"orderNo\":\"").substringBefore('"')
        assertTrue(ApiServer.get().markPaid(order))
        // The payment is made on the server only, so the app is started again to reach a home
        // screen from a start made after it.
        host.relaunch().tab("连拍拼图").click(R.id.btn_camera_puzzle_model).click(R.id.btn_model_img1).click(R.id.btn_model_sub).click(R.id.btn_confirm)
        host.shoot(R.id.btn_camera_take)
        // The camera's grid shows the piece in slot 1 and highlights slot 2, where the next one goes.
        val (first, next) = slots.map { host.find(it) as ImageView }
        // Slot 2 must be laid out, with a nonzero size, and have the highlight colour.
        assertTrue(next.width > 0 && next.height > 0 && (next.background as ColorDrawable).color == host.app.getColor(R.color.COLOR_661572F9))
        // Slot 1 is drawn into a bitmap of its own size, so the whole of it is checked for a
        // piece.
        assertPiece(Bitmap.createBitmap(first.width, first.height, Bitmap.Config.ARGB_8888).also { first.draw(Canvas(it)) }, Rect(0, 0, first.width, first.height))
        Thread.sleep(800) // the shutter takes one tap per 800 ms of the clock
        host.shoot(R.id.btn_camera_take).next()!!
        assertEquals("CameraPuzzleActivity", host.screen.javaClass.simpleName)
        (host.screen.intent.getSerializableExtra("files") as List<*>).forEach { assertWatermarked(File(it as String)) }
        val puzzle = host.find(R.id.puzzle_layout) as ViewGroup
        // The shares are taken in puzzle_layout's coordinates and then read off the saved collage,
        // so the collage must come out at the layout's size.
        val shares = slots.map { host.find(it).let { slot -> Rect().also { r -> slot.getDrawingRect(r); puzzle.offsetDescendantRectToMyCoords(slot, r) } } }
        host.click(R.id.save_box).click(R.id.btn_confirm)
        assertEquals("保存图库成功!", host.toast())
        assertEquals(1, File(PhotoFileManager.historyPath).listFiles()!!.size)
        assertEquals(1, host.count(MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
        // The collage in the gallery holds each piece in its share.
        val collage = host.app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_id"), null, null, null)!!.use {
            it.moveToFirst()
            BitmapFactory.decodeStream(host.app.contentResolver.openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0))))
        }
        shares.forEach { assertPiece(collage, it) }
    }

    /** J8: 视频打卡 records with the watermark until the second tap, the preview plays it, and 保存 puts it in the gallery's movies. */
    @Test
    fun recordAVideoAndSaveIt() {
        host.grant().home().tab("视频打卡").shoot(R.id.btn_camera_take)
        // The timer is shown only while recording, so it shows the first tap started a recording.
        assertTrue(host.find(R.id.tv_video_time).isShown)
        Thread.sleep(800) // the shutter takes one tap per 800 ms of the clock
        // This is click, not shoot, so markArea keeps where the watermark lay when the recording
        // started.
        host.click(R.id.btn_camera_take).next()!!
        val recording = host.screen.intent.getSerializableExtra("file") as File
        assertTrue(recording.name.endsWith(".mp4"))
        assertWatermarked(recording)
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
        // CameraView's zoom is a fraction of max-zoom, which CameraDevice sets to 10, so 0.2f is
        // zoom step 2.
        assertEquals(listOf(Flash.TORCH, Facing.FRONT, 0.2f), listOf(camera.flash, camera.facing, camera.zoom))
        host.click(R.id.btn_camera_more).click(R.id.btn_camera_delay)
        assertEquals("5", (host.find(R.id.tv_camera_delay) as TextView).text)
        // Only 1000 ms of the 5 s countdown run here, so the count shows 4. run(5000) below lets
        // the rest go by to the shot.
        host.back().shoot(R.id.btn_camera_take, 1000)
        assertEquals("4", (host.find(R.id.tv_camera_delay_count) as TextView).text)
        assertEquals("CameraPreviewActivity", host.run(5000).next()!!.screen.javaClass.simpleName)
    }

    /** J16: the drawer's 水印方向 opens its screen; the third choice is stored for the camera and shown on. */
    @Test
    fun theDrawerSetsTheWatermarkOrientation() {
        host.grant().home().click(R.id.btn_camera_more).click(R.id.btn_camera_orientation).next()!!
        host.click(R.id.iv_mark_orientation_auto)
        // The third choice is stored as 2, counting from 0.
        assertEquals(2, SettingsRepository.watermarkOrientationType)
        assertTrue(shadowOf((host.find(R.id.iv_mark_orientation_auto) as ImageView).drawable).createdFromResId == R.mipmap.ic_camera_mark_orientation_on)
    }
}

private fun Host.grant(): Host = also { shadowOf(app).grantPermissions("android.permission.CAMERA") }

/** The way home: launch, consent, the welcome's two pages, then closed; the display gives the camera's preview its surface. */
private fun Host.home(): Host {
    launch()
    // The consent dialog may not be shown, so 同意 is tapped only when its text is there.
    if ("同意" in texts()) tap("同意")
    // The welcome screen has two pages, each passed with rl_next.
    next()!!.click(R.id.rl_next).click(R.id.rl_next)
    find(R.id.iv_camera_close).tap()
    next()!!.run(1000)
    // Every SurfaceView gets a 720×960 surface; GpuDevice.surfaceChanged hands it to the renderer,
    // and the preview draws only after that.
    views().filterIsInstance<SurfaceView>().forEach { shadowOf(it).fakeSurfaceHolder.emitSurfaceChanged(PixelFormat.RGBA_8888, 720, 960) }
    return run(3000)
}

/** The app is started again (a new process), up to its home screen with the camera's surface. */
private fun Host.relaunch(): Host {
    // Robolectric's controllers do not destroy a finished screen by themselves, so each live one
    // is taken through pause, stop and destroy.
    started.filterNot { it.get().isDestroyed }.forEach { it.get().finish(); it.pause().stop().destroy() }
    Host.newProcess()
    launch().next()!!
    // After a new process the welcome screen may come first; its close button leads home.
    if (screen is WelcomeActivity) click(R.id.iv_camera_close).next()!!
    views().filterIsInstance<SurfaceView>().forEach { shadowOf(it).fakeSurfaceHolder.emitSurfaceChanged(PixelFormat.RGBA_8888, 720, 960) }
    return run(3000)
}

/** The last shown view with [id] (a popup's views come after the screen's). */
private fun Host.find(id: Int): View = views().last { it.id == id }

/**
 * Every click is followed by a 1 s run, so the tap's handlers and animations settle.
 */
private fun Host.click(id: Int): Host = also { find(id).tap() }.run(1000)

/**
 * The tab's label is a child of the view that takes the tap, so its parent is tapped.
 */
private fun Host.tab(text: String): Host = also { (views().first { it is TextView && it.text == text }.parent as View).tap() }.run(1000)

/** Back: a popup closes, or the screen closes and the one under it comes back. */
private fun Host.back(): Host {
    screen.onBackPressed()
    run(1000)
    // If the top screen closed, its controller is dropped and the one under it is restarted and
    // resumed, as the system would do.
    if (started.last().get().isDestroyed) started.removeAt(started.lastIndex).also { started.last().restart().resume() }
    return run(2000)
}

/** Where the watermark lies on the preview, as fractions of the camera view, noted at the last shutter press. */
private var markArea = RectF()

/** Notes where the watermark lies on the preview and presses [id]. */
private fun Host.shoot(id: Int, ms: Long = 3000): Host {
    val camera = find(R.id.camera_view)
    val mark = find(R.id.rotate_mark_layout)
    // Both locations are in window coordinates, so their difference places the mark inside the
    // camera view.
    val (at, origin) = IntArray(2).also(mark::getLocationInWindow) to IntArray(2).also(camera::getLocationInWindow)
    markArea = RectF(0f, 0f, mark.width.toFloat(), mark.height.toFloat()).apply {
        offset((at[0] - origin[0]).toFloat(), (at[1] - origin[1]).toFloat())
        // The area is kept as fractions so it fits a shot of any size. Example: a 144×96 mark at
        // 36,48 in a 720×960 view gives 0.05, 0.05, 0.25, 0.15.
        left /= camera.width; right /= camera.width; top /= camera.height; bottom /= camera.height
    }
    return click(id).run(ms)
}

/** The shot is the lens's plain scene with the watermark on it: it differs from the scene where the watermark lies, and matches it elsewhere (a JPEG's few pixels' blur aside). */
private fun assertWatermarked(file: File) {
    val shot = BitmapFactory.decodeFile(file.path)
    // This assumes the shot frames the same scene as the camera view, so the fractions scale to
    // its pixels.
    val mark = RectF(markArea.left * shot.width, markArea.top * shot.height, markArea.right * shot.width, markArea.bottom * shot.height)
    // An 8 px border around the mark is not checked either way, because JPEG blur spreads the
    // mark's edges.
    val blur = RectF(mark).apply { inset(-8f, -8f) }
    var (inMark, marked) = 0 to 0
    // Only every 4th pixel in each direction is sampled.
    for (x in 0 until shot.width step 4) for (y in 0 until shot.height step 4) {
        val pixel = shot.getPixel(x, y)
        // A pixel counts as scene when its channels differ from SCENE by less than 30 in total.
        val scene = offScene(pixel) < 30
        if (mark.contains(x.toFloat(), y.toFloat())) { inMark++; if (!scene) marked++ }
        else if (!blur.contains(x.toFloat(), y.toFloat())) assertTrue("the scene at $x,$y of ${file.name}", scene)
    }
    // More than 1% of the sampled pixels inside the mark must differ from the scene.
    assertTrue("the watermark in ${file.name}", marked * 100 > inMark)
}

/** How far a pixel's colour lies from the lens's scene (the sum of its channels' differences). */
private fun offScene(pixel: Int): Int = listOf(Color::red, Color::green, Color::blue).sumOf { Math.abs(it(pixel) - it(CameraDevice.SCENE)) }

/** The slots of the puzzle's first mode (one piece above the other) that two pieces fill. */
private val slots = listOf(R.id.iv_puzzle_type1_index1, R.id.iv_puzzle_type1_index2)

/** The [share] of [picture] shows a piece: the lens's scene, and the watermark that is neither the scene nor the dark around the piece. */
private fun assertPiece(picture: Bitmap, share: Rect) {
    var (scene, mark, all) = Triple(0, 0, 0)
    for (x in share.left until share.right step 2) for (y in share.top until share.bottom step 2) {
        all++
        val pixel = picture.getPixel(x, y)
        val off = offScene(pixel)
        // A mark pixel is clearly off the scene (over 60) and not dark (channel sum over 120);
        // pixels in between count as neither.
        if (off < 30) scene++ else if (off > 60 && Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) > 120) mark++
    }
    // More than 1% of the share must be the scene.
    assertTrue("the scene in $share", scene * 100 > all)
    assertTrue("the watermark in $share", mark > 0)
}

/** The text of the last toast (blankj's ToastUtils shows it in a view of its own). */
private fun Host.toast(): String = ShadowToast.getLatestToast()?.view?.let { texts(it) }?.joinToString() ?: ""

/**
 * Collects the texts of a view tree depth first; a view that is neither a TextView nor a ViewGroup
 * adds nothing.
 */
private fun texts(view: View): List<CharSequence> =
    if (view is TextView) listOf(view.text) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

private fun Host.count(uri: Uri): Int = app.contentResolver.query(uri, null, null, null, null)!!.use { it.count }

/**
 * The device's camera: a back and a front lens with camcorder profiles, a torch and zoom. While it previews, the lens
 * streams its frames into the preview's texture; what it sees is [SCENE], a plain scene of the test's own.
 */
@Implements(Camera::class)
class CameraDevice : ShadowCamera() {
    private var texture: SurfaceTexture? = null
    private val lens = Handler(Looper.getMainLooper())

    /** The lenses have a torch and a zoom. */
    @Implementation
    override fun getParameters(): Camera.Parameters = super.getParameters().also {
        // Only off and torch are offered, so the flash button's choice lands on TORCH.
        Shadow.extract<ShadowCamera.ShadowParameters>(it).setSupportedFlashModes("off", "torch")
        it.set("zoom-supported", "true")
        it.set("max-zoom", "10")
    }

    @Implementation
    fun setPreviewTexture(texture: SurfaceTexture?) {
        // The texture is kept so stream() has somewhere to post frames; without one the preview
        // runs but no frame arrives.
        this.texture = texture
    }

    @Implementation
    override fun startPreview() {
        super.startPreview()
        stream()
    }

    /** A frame reaches the texture (its listener hears of it as from the camera's buffers), and 100 ms later the next. */
    private fun stream() {
        // Callbacks are posted with this shadow as their token, so a second startPreview drops the
        // pending frame rather than running two streams.
        lens.removeCallbacksAndMessages(this)
        // The stream ends once the preview stops or the camera is released.
        if (!isPreviewing || isReleased) return
        // SurfaceTexture's static native callback is invoked here, which makes the texture's frame
        // listener fire.
        texture?.let { ReflectionHelpers.callStaticMethod<Unit>(SurfaceTexture::class.java, "postEventFromNative", ClassParameter.from(WeakReference::class.java, WeakReference(it))) }
        lens.postDelayed(::stream, this, 100)
    }

    companion object {
        const val SCENE = 0xFF3C8C5A.toInt()
        /**
         * The lens frame is a plain 640×480 bitmap in SCENE, built on first use.
         */
        val scene: Bitmap by lazy { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(SCENE) } }

        fun install() {
            // The index is the camera id: the back lens is 0 and the front lens is 1.
            listOf(Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT).forEachIndexed { id, facing ->
                addCameraInfo(id, Camera.CameraInfo().also { it.facing = facing; it.orientation = 90 })
                listOf(CamcorderProfile.QUALITY_LOW, CamcorderProfile.QUALITY_HIGH, CamcorderProfile.QUALITY_720P).forEach {
                    // All three qualities get the same 1280×720 profile at 30 fps, on both lenses.
                    ShadowCamcorderProfile.addProfile(id, it, ShadowCamcorderProfile.createProfile(0, it, 2, 2, 4_000_000, 30, 1280, 720, 3, 96_000, 44_100, 1))
                }
            }
        }
    }
}

/**
 * The device's GPU under CameraView's GL preview (Robolectric has no EGL): its GL thread is the main thread, which gives
 * the renderer its surface once the display has one, runs the queued events, and draws a frame on each render request.
 */
@Implements(GLSurfaceView::class)
class GpuDevice : ShadowGLSurfaceView() {
    private var renderer: GLSurfaceView.Renderer? = null
    private var surface = false
    private val thread = Handler(Looper.getMainLooper())
    /**
     * Every GL call on this proxy does nothing and returns null.
     */
    private val gl = Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10

    @Implementation
    fun setRenderer(renderer: GLSurfaceView.Renderer) {
        this.renderer = renderer
    }

    @Implementation
    fun setRenderMode(mode: Int) {}

    @Implementation
    fun queueEvent(event: Runnable) {
        // Queued events run on the main looper in the order they were queued.
        thread.post(event)
    }

    @Implementation
    fun requestRender() {
        // A render request that runs before the surface exists draws nothing and is dropped.
        thread.post { if (surface) renderer!!.onDrawFrame(gl) }
    }

    @Implementation
    fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        thread.post {
            // onSurfaceCreated runs only on the first change; later changes only resize, as
            // GLSurfaceView does.
            if (!surface) renderer!!.onSurfaceCreated(gl, null)
            surface = true
            renderer!!.onSurfaceChanged(gl, width, height)
        }
    }
}

/** What the GPU draws for a snapshot of [size]: the lens frame filling it, then the overlay views CameraView marks for [target]. */
private fun snapshot(recorder: Any, size: Size, target: Overlay.Target): Bitmap {
    val frame = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(frame)
    val scene = CameraDevice.scene
    // The scene is scaled to cover the whole frame and then centred. Example: for 720×960, the
    // scale is max(1.125, 2.0) = 2.0, giving 1280×960 shifted left by 280.
    val scale = maxOf(size.width / scene.width.toFloat(), size.height / scene.height.toFloat())
    canvas.drawBitmap(scene, Matrix().apply { setScale(scale, scale); postTranslate((size.width - scene.width * scale) / 2, (size.height - scene.height * scale) / 2) }, null)
    // The overlay is drawn only when the recorder was given one.
    if (ReflectionHelpers.getField(recorder, "mHasOverlay")) ReflectionHelpers.getField<Overlay>(recorder, "mOverlay").drawOn(target, canvas)
    return frame
}

/**
 * JPEG at quality 90.
 */
private fun Bitmap.jpeg(): ByteArray = ByteArrayOutputStream().also { compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()

/** The GPU's part of a picture snapshot: it draws the frame and reads it out as a JPEG; CameraView hands on the result. */
@Implements(SnapshotGlPictureRecorder::class)
class PictureGpu {
    @field:RealObject lateinit var recorder: SnapshotGlPictureRecorder

    @Implementation
    fun takeFrame(texture: SurfaceTexture, rotation: Int, scaleX: Float, scaleY: Float, context: EGLContext?) {
        val result = ReflectionHelpers.getField<PictureResult.Stub>(recorder, "mResult")
        result.data = snapshot(recorder, result.size, Overlay.Target.PICTURE_SNAPSHOT).jpeg()
        // The frame is already drawn upright, so no rotation is reported.
        result.rotation = 0
        // This hands the filled result on along CameraView's own path.
        ReflectionHelpers.callInstanceMethod<Unit>(recorder, "dispatchResult")
    }
}

/**
 * The GPU and encoder of a video snapshot: each frame while it records is drawn as a picture's is, and the first frame
 * after the stop writes the last one as the recording (no encoder here, so not a playable mp4), which the player can open.
 */
@Implements(SnapshotVideoRecorder::class)
class VideoGpu {
    @field:RealObject lateinit var recorder: SnapshotVideoRecorder
    private var frame: Bitmap? = null

    @Implementation
    fun onRendererFrame(texture: SurfaceTexture, rotation: Int, scaleX: Float, scaleY: Float) {
        val result = ReflectionHelpers.getField<VideoResult.Stub>(recorder, "mResult")
        // While the desired state is 0, each frame replaces the kept one. After it changes, the
        // next frame writes the kept one out.
        if (ReflectionHelpers.getField<Int>(recorder, "mDesiredState") == 0) frame = snapshot(recorder, result.size, Overlay.Target.VIDEO_SNAPSHOT)
        else frame?.let {
            // The frame is cleared first, so the recording is written and ended only once.
            frame = null
            result.file.writeBytes(it.jpeg())
            // The file is given a 2000 ms duration, so ShadowMediaPlayer can prepare and play it
            // on the preview.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(result.file.path), ShadowMediaPlayer.MediaInfo(2000, 0))
            // Stop and then end-by-user is the order in which CameraView finishes a recording and
            // dispatches its result.
            recorder.onEncodingStop()
            recorder.onEncodingEnd(MediaEncoderEngine.END_BY_USER, null)
        }
    }
}
