/*
 * Runs the watermark camera screen: a CameraView preview with three take modes chosen by tabs,
 * plus a location lookup that feeds the watermark overlay. Selecting a tab posts a mode (0 photo,
 * 1 video, 2 puzzle) to the view model. The observer in initObserver then switches the CameraView
 * mode and controls, and the shutter click handler dispatches on the same value. Photos pass
 * through an optional countdown, are snapshotted and written to a new file, then either opened for
 * preview or added to the puzzle layout until it reports finished. A one-update HMS location
 * request fills CameraRepository.mAppLocation, which drives the weather request and watermark
 * refresh, while opening and closing the camera follow onResume and onPause, gated on the CAMERA
 * permission.
 */
package com.melvolin.kpsyxj.ui.fm

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.RequestBuilder
import com.drake.interval.Interval
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Mode
import com.umeng.socialize.utils.DeviceConfigInternal
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.activity.BaseFragment
import com.melvolin.kpsyxj.b.CameraFragmentViewModel
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.c.SettingsRepository
import com.melvolin.kpsyxj.d.AppLocationData
import com.melvolin.kpsyxj.databinding.FragmentCameraBinding
import com.melvolin.kpsyxj.ui.ac.CameraPreviewActivity
import com.melvolin.kpsyxj.ui.ac.CameraPuzzleActivity
import com.melvolin.kpsyxj.ui.ac.CameraUserActivity
import com.melvolin.kpsyxj.ui.ac.GalleryWatermarkActivity
import com.melvolin.kpsyxj.ui.ac.MemberActivity
import com.melvolin.kpsyxj.ui.ac.WatermarkEditActivity
import com.melvolin.kpsyxj.ui.dialog.CameraMarkModelDialog
import com.melvolin.kpsyxj.ui.dialog.CameraPuzzleModelDialog
import com.melvolin.kpsyxj.ui.dialog.CameraSplashDialog
import com.melvolin.kpsyxj.ui.dialog.CameraTakeHintDialog
import com.melvolin.kpsyxj.ui.dialog.CameraUserSettingDialog
import com.melvolin.kpsyxj.ui.widget.RotateLayout
import java.io.File
import java.util.concurrent.TimeUnit
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.jessyan.autosize.utils.AutoSizeUtils
import app.common.AppEventStore
import com.daldero.library.ads.data.AdsConfigData
import app.common.EventTracker
import common.LocationHelper
import common.PermissionHelper
import app.common.PhotoFileManager
import com.melretia.onlinelibrary.glide.GlideEngine
import com.otaliastudios.cameraview.markers.DefaultAutoFocusMarker
import me.hgj.mvvmhelper.net.LoadStatusEntity
import app.util.FileHelper

/**
 * Screen state is split between this fragment (timers, shutter player, location client),
 * CameraFragmentViewModel (recording, take mode, flash, facing, timerRunning) and the
 * CameraRepository and SettingsRepository objects, which hold the chosen mark id, location and
 * user settings.
 */
class CameraFragment : BaseFragment<CameraFragmentViewModel, FragmentCameraBinding>() {
    companion object {
        /**
         * Created lazily on first access, after which every caller of instance receives the same
         * fragment object for the life of the process.
         */
        val instance: CameraFragment by lazy {
            return@lazy CameraFragment()
        }
    }

    /**
     * Elapsed-time ticker shown while recording. onVideoRecordingStart assigns it through
     * videoTimerStart, and stopVideoTimer stops it and sets it back to null.
     */
    private var videoTimer: Interval? = null

    /**
     * Created on the first audible shutter sound and reused for later shots.
     */
    private var shutterPlayer: MediaPlayer? = null

    /**
     * Order matters here: location and camera are set up before refreshCameraState, the click
     * handler is bound next, and initTabs runs last so that its default tab selection posts the
     * first take mode.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventTracker.logEvent("app_home_camera")
        val b = mBind

        // The overlay is hidden as soon as it is tapped. The callback ignores the grant result
        // because refreshCameraState and requestLocationUpdates each recheck their own permission,
        // so a denial simply leaves the preview closed after the 2000 ms delay.
        b.rlCameraPermission.clickNoRepeat {
            b.rlCameraPermission.gone()
            PermissionHelper.requestCamera(mActivity) {
                b.rlCameraPermission.postDelayed({
                    refreshCameraState()
                    requestLocationUpdates()
                }, 2000L)
            }
        }

        // initLocation must run before anything calls requestLocationUpdates, because that method
        // uses the lateinit client, request and callback created there.
        initLocation()
        initCamera()

        refreshCameraState()

        // One handler serves all thirteen views, each registered with an 800 ms no-repeat
        // interval. The branches below are chosen by comparing the clicked view against the
        // binding.
        setOnclickNoRepeat(
            b.btnCameraTake, b.btnCameraAlbum, b.btnCameraUser, b.btnCameraModel, b.btnCameraWeatherEdit,
            b.btnCameraFacing, b.btnCameraFlash, b.btnCameraMore, b.btnZoom1x, b.btnZoom2x, b.btnZoom5x,
            b.btnCameraPuzzleModel, b.rlCameraAudioLayout,
            interval = 800L
        ) {

            // The More and User buttons are handled before the CAMERA check further down, so they
            // work without camera permission. Every branch after that check requires it.
            if (it == b.btnCameraMore) {
                //参数设置
                if (mViewModel.recording) {
                    ToastUtils.showLong("正在视频打卡中，请完成后操作!")
                    return@setOnclickNoRepeat
                }
                XPopup.Builder(mActivity).isLightStatusBar(true)
                    .asCustom(CameraUserSettingDialog(mActivity) { position: Int ->
                        when (position) {
                            3 -> {
                                b.cameraView.setFacing(mViewModel.toggleFacing())
                            }
                            4 -> {
                                b.cameraView.setFlash(mViewModel.toggleFlash())
                                mBind.btnCameraFlash.setImageResource(mViewModel.flashIcon)
                            }
                            5 -> {
                                mBind.rotateRootLayout.visibleOrGone(SettingsRepository.isShowAppMark)
                            }
                        }

                    }).show()
                return@setOnclickNoRepeat
            }
            if (it == b.btnCameraUser) {
                //我的图库
                CameraUserActivity.start(mActivity)
                return@setOnclickNoRepeat
            }
            // On the first-permission path, a shutter tap without CAMERA only offers the
            // permission dialog. The tap still falls through to the check below, which shows a
            // toast and returns, so no picture is taken on that tap.
            if (it == b.btnCameraTake) {
                if (CameraRepository.isFirstCameraPermission) {
                    if (!XXPermissions.isGranted(mActivity, "android.permission.CAMERA")) {
                        XPopup.Builder(mActivity)
                            .asConfirm("权限提示", "相机预览/拍摄需要相机权限后才能使用，是否申请摄像头权限?", {
                                PermissionHelper.requestCamera(mActivity) { granted ->
                                    if (granted) {
                                        refreshCameraState()
                                        requestLocationUpdates()
                                    }
                                }
                            }).show()
                    }
                }
            }


            // This gate covers the audio, zoom, edit, album, take, model, flash, facing and
            // puzzle-template branches.
            if (!XXPermissions.isGranted(mActivity, "android.permission.CAMERA")) {
                ToastUtils.showLong("相机/水印相关功能需要摄像头权限才能使用!")
                return@setOnclickNoRepeat
            }
            // Audio toggling runs only with RECORD_AUDIO. Otherwise a confirm dialog requests it,
            // and toggleAudio runs only when every requested permission is granted.
            if (it == b.rlCameraAudioLayout) {
                if (XXPermissions.isGranted(mActivity, "android.permission.RECORD_AUDIO")) {
                    toggleAudio()
                } else {
                    XPopup.Builder(mActivity)
                        .asConfirm("权限提示", "相机录像录音需要申请系统录音权限，是否申请录音权限?", {
                            XXPermissions.with(mActivity)
                                .permission("android.permission.RECORD_AUDIO")
                                .request(object : com.hjq.permissions.OnPermissionCallback {
                                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                        if (allGranted) {
                                            toggleAudio()
                                        } else {
                                            ToastUtils.showLong("您已拒绝了录音权限，如果需要录音请在系统应用设置开启录音权限！")
                                        }
                                    }
                                })
                        }).show()
                }
            } else if (it == b.btnZoom1x) {
                // CameraView zoom is a 0 to 1 fraction of the device's zoom range, so the 1x, 2x
                // and 5x buttons map to 0, 0.2 and 1 rather than to literal multipliers.
                b.cameraView.setZoom(0f)
            } else if (it == b.btnZoom2x) {
                b.cameraView.setZoom(0.2f)
            } else if (it == b.btnZoom5x) {
                b.cameraView.setZoom(1f)
            } else if (it == b.btnCameraWeatherEdit) {
                //水印编辑
                if (CameraRepository.cameraMarkId == 70) {
                    ToastUtils.showLong("请选择水印后进行编辑!")
                    return@setOnclickNoRepeat
                }
                mViewModel.setWatermarkEdited(true)
                WatermarkEditActivity.start(
                    ActivityUtils.getTopActivity(),
                    CameraRepository.cameraMarkId
                )
            } else if (it == b.btnCameraAlbum) {
                //相册
                EventTracker.logEvent("app_home_camera_album")
                // isSDPermission is set to true inside openGalleryPicker's result callback. Until
                // then, every album tap first shows a confirm dialog, and cancelling it does
                // nothing.
                if (SettingsRepository.isSDPermission) {
                    openGalleryPicker()
                } else {
                    XPopup.Builder(mActivity)
                        .asConfirm("权限提示", "图库功能可能需要申请存储权限，是否确定申请存储权限？", { openGalleryPicker() }, { }).show()
                }
            } else if (it === b.btnCameraTake) {
                // Taps arriving before the preview has opened, for example right after permission
                // was granted, are dropped.
                if (!b.cameraView.isOpened()) {
                    return@setOnclickNoRepeat
                }
                // The mode read here is the one the tabs last posted. A value the tab listener has
                // not yet delivered (postValue is asynchronous) is not seen.
                when (mViewModel.getTakeMode().value) {
                    0 -> {
                        //拍照
                        takePhoto()
                        EventTracker.logEvent("app_home_camera_take_photo")
                    }
                    1 -> {
                        //video
                        toggleVideoRecording()
                        EventTracker.logEvent("app_home_camera_take_video")
                    }
                    2 -> {
                        //拍照拼图
                        EventTracker.logEvent("app_home_camera_take_puzzle")
                        // Puzzle shots need isVipActive to be true in the config. Otherwise,
                        // including when configData is null, the membership screen opens instead.
                        if (SettingsRepository.configData?.isVipActive == true) {
                            takePhoto()
                        } else {
                            MemberActivity.start(ActivityUtils.getTopActivity())
                        }
                    }
                }
            } else if (it === b.btnCameraModel) {
                //水印模版
                showMarkModelDialog()
            } else if (it === b.btnCameraFlash) {
                //闪光灯
                b.cameraView.setFlash(mViewModel.toggleFlash())
                mBind.btnCameraFlash.setImageResource(mViewModel.flashIcon)
            } else if (it === b.btnCameraFacing) {
                //摄像头切换
                if (mViewModel.recording) {
                    ToastUtils.showLong("正在视频打卡中，请完成后操作!")
                    return@setOnclickNoRepeat
                }
                // Facing cannot change during recording. toggleFacing returns the new facing,
                // which is applied to the camera view.
                b.cameraView.setFacing(mViewModel.toggleFacing())
            } else if (it === b.btnCameraPuzzleModel) {
                //拼图模版
                XPopup.Builder(mActivity)
                    .asCustom(
                        CameraPuzzleModelDialog(
                                mActivity,
                                mBind.puzzleLayout.mType,
                                mBind.puzzleLayout.mCount
                            ) { type: Int, count: Int -> mBind.puzzleLayout.updateLayout(type, count) }
                    )
                    .show()
            }

        }
        // The tabs are built last. Their default selection posts take mode 0, which the observer
        // from initObserver turns into picture mode.
        initTabs()
    }

    /**
     * Configures the CameraView once: audio from the current RECORD_AUDIO grant, the focus marker,
     * the listener, lifecycle binding and picture mode. A task delayed by 2000 ms then shows the
     * home popup and the one-time shutter hint.
     */
    private fun initCamera() {

        mBind.cameraView.postDelayed({
            startDelayedInit(this@CameraFragment)
        }, 2000L)


        //视频录制权限
        val recordAudioPermission: Boolean =
            XXPermissions.isGranted(mActivity, "android.permission.RECORD_AUDIO")


        (mBind.cameraView).run {
            // Audio reflects the permission at creation time. Afterwards only toggleAudio changes
            // it.
            audio = if (recordAudioPermission) Audio.ON else Audio.OFF
            setAutoFocusMarker(DefaultAutoFocusMarker())
            addCameraListener(object : com.otaliastudios.cameraview.CameraListener() {
                // Receives the outcome of PictureResult.toFile, where null means the write failed.
                // Mode 0 opens the preview. Mode 2 adds the file to the puzzle layout, and once
                // that reports finished, the puzzle screen opens with the layout type and
                // saveFile. Mode 1 is not handled here because video arrives through onVideoTaken.
                private fun onPictureSaved(file: File?) {
                    if (file != null) {
                        when (mViewModel.getTakeMode().value) {
                            0 -> CameraPreviewActivity.start(mActivity, file)
                            2 -> mBind.puzzleLayout.addFile(file) { finished ->
                                if (finished) {
                                    CameraPuzzleActivity.start(
                                        mActivity,
                                        mBind.puzzleLayout.mType,
                                        mBind.puzzleLayout.saveFile
                                    )
                                    // Images are cleared 1000 ms after the puzzle activity has
                                    // been started with the layout's saveFile, so the next round
                                    // starts with an empty layout.
                                    mBind.puzzleLayout.postDelayed({ mBind.puzzleLayout.clearImages() }, 1000L)
                                }
                            }
                        }
                    } else {
                        ToastUtils.showLong("保存水印照片失败,请检查存储权限后重试!")
                    }
                }

                // A Picture was taken!
                override fun onPictureTaken(result: PictureResult) {
                    // Each shot gets a fresh file from PhotoFileManager. toFile writes the
                    // snapshot asynchronously and hands the saved file, or null, to
                    // onPictureSaved.
                    val file =
                        PhotoFileManager.newPictureFile()
                    result.toFile(
                        file
                    ) { savedFile -> onPictureSaved(savedFile) }
                }

                // A Video was taken!
                override fun onVideoTaken(result: VideoResult) {
                    // The video has already been written into the file passed to
                    // takeVideoSnapshot. The existence check turns a recording that produced no
                    // file into a toast instead of opening the preview.
                    val file: File =  result.file
                    if (FileHelper.isFileExists(file)) {
                        CameraPreviewActivity.start(mActivity, file)
                    } else {
                        ToastUtils.showLong("录制视频失败!")
                    }
                }

                override fun onCameraError(exception: CameraException) {
                    super.onCameraError(exception)
                    "e=$exception"
                }

                // 开始录像
                override fun onVideoRecordingStart() {
                    // This flag blocks the settings dialog and facing changes, and it makes the
                    // next shutter tap stop the video instead of starting one.
                    mViewModel.recording = true
                    videoTimerStart()
                    val b = mBind
                    // The tabs and bottom buttons are hidden while recording, so the mode cannot
                    // be switched mid-recording. onVideoRecordingEnd shows them again.
                    b.btnCameraTake.setImageResource(R.mipmap.ic_main_video_stop)
                    (b.tabLayout).gone()
                    (b.rlCameraBottomBtn).gone()
                }

                // 录像结束
                override fun onVideoRecordingEnd() {
                    // Clearing the flag and stopping the timer here covers both a user stop and
                    // any other end of recording that CameraView reports.
                    mViewModel.recording = false
                    stopVideoTimer()
                    val b = mBind
                    b.btnCameraTake.setImageResource(R.mipmap.ic_main_video_take)
                    (b.tabLayout).visible()
                    (b.rlCameraBottomBtn).visible()
                }

                override fun onPictureShutter() {
                }

                // 屏幕方向变化
                override fun onOrientationChanged(orientation: Int) {
                    // watermarkOrientationType selects fixed portrait (0), fixed landscape at 270
                    // (1), or following the device (2), which uses the angle CameraView reports:
                    // 0, 90, 180 or 270. Any other type leaves both layouts as they are.
                    when (SettingsRepository.watermarkOrientationType) {
                        0 -> {
                            //竖屏
                            applyMarkRotation(mBind.rotateMarkLayout, 0)
                            applyRootRotation(mBind.rotateRootLayout, 0)
                        }
                        1 -> {
                            //横屏
                            applyMarkRotation(mBind.rotateMarkLayout, 270)
                            applyRootRotation(mBind.rotateRootLayout, 270)
                        }
                        2 -> {
                            applyMarkRotation(mBind.rotateMarkLayout, orientation)
                            applyRootRotation(mBind.rotateRootLayout, orientation)
                        }
                    }
                }
            })
            // With a lifecycle owner, CameraView also follows the fragment's lifecycle, in
            // addition to the explicit open and close calls in onResume and onPause.
            setLifecycleOwner(this@CameraFragment)
            mode = Mode.PICTURE
        }

        // The audio icon starts in step with the audio setting chosen from the permission above.
        mBind.ivCameraAudioIcon.setImageResource(if (recordAudioPermission) R.mipmap.ic_camera_audio_on else  R.mipmap.ic_camera_audio_off);
    }

    /**
     * Checked by requestLocationUpdates. While it is true, no new request is sent.
     */
    private var locationRequested = false
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    lateinit var mLocationCallback: LocationCallback
    lateinit var mLocationRequest: LocationRequest

    /**
     * Builds a high-accuracy HMS request limited to one update with address data requested, so
     * each successful requestLocationUpdates call yields at most one callback.
     */
    private fun initLocation() {

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mActivity)

        mLocationRequest = LocationRequest()
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

        mLocationRequest.setNumUpdates(1)
        mLocationRequest.setNeedAddress(true)

        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // 获取最后一个位置

                try {
                    // When HMS supplies no city, the address fields come from
                    // LocationHelper.getAddress on the coordinates. Otherwise they are copied from
                    // the HMS location. Either way a new AppLocationData replaces
                    // CameraRepository.mAppLocation.
                    val location = locationResult.lastHWLocation
                    val data = AppLocationData()
                    if (location.city.isNullOrEmpty()) {
                        val address = LocationHelper.getAddress(
                            location.latitude, location.longitude
                        )
                        data.longitude = address.longitude
                        data.latitude = address.latitude
                        data.province = address.adminArea
                        data.city = address.locality
                        data.district = address.subLocality
                        data.name = address.featureName

                        CameraRepository.mAppLocation = data
                    } else {
                        data.longitude = location.longitude
                        data.latitude = location.latitude
                        data.province = location.state
                        data.city = location.city
                        data.district = location.county
                        data.name = location.featureName

                        CameraRepository.mAppLocation = data
                    }
                    CameraRepository.getAppLocationName()

                    // After 500 ms, the stored location's full address and city drive the weather
                    // request, the watermark is redrawn, and the current time is posted to
                    // latestTimeResult for observers elsewhere.
                    mBind.layoutWaterMark.postDelayed(Runnable {
                        val fullAddress = CameraRepository.mAppLocation!!.fullAddress

                        mViewModel.getWeatherDate(
                            fullAddress, CameraRepository.mAppLocation!!.city
                        )

                        mBind.layoutWaterMark.refreshWatermark()

                        AppEventStore.latestTimeResult.postValue(System.currentTimeMillis())
                     }, 500);
                } catch (_: Exception) {
                }
            }
        }
        requestLocationUpdates()
    }


    /**
     * 初始化标签页（Tabs）。
     * 创建视频打卡、拍照打卡和连拍拼图三个标签，并为标签设置选择监听器，
     * 选中不同标签时更新对应的拍摄模式，默认选择拍照打卡标签。
     */
    private fun initTabs() {
        // 将5毫米换算为像素，用作指示器宽高
        val defWidth =
            AutoSizeUtils.mm2px(context, 5f)


        // The indicator's width and height are both defWidth, which AutoSizeUtils converts from 5
        // mm to pixels.
        val tabLayout = mBind.tabLayout

        // 设置标签指示器样式
        val indicator = com.loper7.tab_expand.indicator.LinearIndicator::class.java.newInstance()
        indicator.bindTabLayout(tabLayout)
        indicator.setWidth(defWidth)
            .setHeight(defWidth)
            .bind()

        // 设置标签文字样式
        val tabText = com.loper7.tab_expand.text.BaseText::class.java.newInstance()
        tabText.bindTabLayout(tabLayout)
        tabText.setNormalTextBold(false)
            .setSelectTextBold(true)
            .bind()

        // 添加并配置每个标签
        mBind.tabLayout.newTab().setText("视频打卡").also {
            // Tabs are added in the order video, photo, puzzle. Selecting index 1 at the end of
            // initTabs therefore picks the photo tab and posts take mode 0.
            tabLayout.addTab(it)
        }
        mBind.tabLayout.newTab().setText("拍照打卡").also {
            tabLayout.addTab(it)
        }
        mBind.tabLayout.newTab().setText("连拍拼图").also {
            tabLayout.addTab(it)
        }

        // 设置标签选择监听器
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The mode is chosen by the tab's text, so a label must match one of these strings
            // exactly or that tab posts nothing. postValue delivers to the take-mode observer
            // asynchronously.
            override fun onTabSelected(tab: TabLayout.Tab) {

                // 根据标签文本内容执行不同逻辑
                when (tab.text!!) {
                    "拍照打卡" -> {
                        mViewModel.getTakeMode().postValue(0)
                    }

                    "视频打卡" -> {
                        mViewModel.getTakeMode().postValue(1)
                    }

                    "连拍拼图" -> {
                        mViewModel.getTakeMode().postValue(2)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // 默认选择拍照打卡
        tabLayout.getTabAt(1)?.select()
    }

    /**
     * 执行拍照操作。
     * 如果摄像头未处于拍照状态，则按设置的延时倒计时后拍照，并播放拍照声音和界面动画。
     */
    private fun takePhoto() {
        // 检查摄像头是否已处于拍照状态
        if (!mBind.cameraView.isTakingPicture()) {
            // 启动一个延迟操作，并指定操作完成后执行的回调
            runAfterCountdown {
                // 拍照回调，实际执行拍照的操作
                mBind.cameraView.takePictureSnapshot()

                // 播放拍照声音
                playShutterSound()

                // 播放拍照时的界面动画
                EventTracker.fadeOut(mBind.ivTakeAnimation, 100L)
            }
        }
    }

    /**
     * 切换视频录制状态。
     * 如果当前正在录制视频，则停止录制；否则，启动一个延迟操作后开始录制视频。
     */
    private fun toggleVideoRecording() {
        // 检查当前是否正在录制视频
        if (mViewModel.recording) {
            // 如果正在录制，则停止录制
            mBind.cameraView.stopVideo()
        } else {
            // 如果未录制，则启动一个延迟操作并指定操作完成后执行的回调
            runAfterCountdown {
                // 从照片文件管理器获取视频文件，并开始录制视频到该文件
                mBind.cameraView.takeVideoSnapshot(PhotoFileManager.newVideoFile())
            }
        }
    }


    /**
     * Places the mark overlay in a corner for the given angle, and the params must be set back for
     * the gravity change to take effect. An angle outside 0, 90, 180 and 270 keeps the old gravity
     * but is still passed to setAngle.
     */
    private fun applyMarkRotation(layout: RotateLayout, angle: Int) {
        // 获取FrameLayout的LayoutParams
        val params = layout.getLayoutParams() as FrameLayout.LayoutParams

        // 根据角度设置Gravity
        when (angle) {
            0 -> params.gravity = Gravity.START or Gravity.BOTTOM // 左下角
            90 -> params.gravity = Gravity.END or Gravity.TOP // 右上角
            180 -> params.gravity = Gravity.END or Gravity.TOP // 右上角（180度）
            270 -> params.gravity = Gravity.START or Gravity.TOP // 左上角（270度）
        }

        // 更新layout的布局参数
        layout.setLayoutParams(params)

        layout.setAngle(angle)
    }

    /**
     * Same scheme as applyMarkRotation for the root overlay, with its own corners. At 0 the two
     * overlays sit in opposite bottom corners, while at 90 both get END|TOP.
     */
    private fun applyRootRotation(layout: RotateLayout, angle: Int) {
        // 获取FrameLayout的LayoutParams
        val params = layout.getLayoutParams() as FrameLayout.LayoutParams

        // 根据角度设置Gravity
        when (angle) {
            0 -> params.gravity = Gravity.END or Gravity.BOTTOM // 右下角
            90 -> params.gravity = Gravity.END or Gravity.TOP // 右上角
            180 -> params.gravity = Gravity.START or Gravity.TOP // 左上角（180度）
            270 -> params.gravity = Gravity.START or Gravity.BOTTOM // 左下角（270度）
        }

        // 更新layout的布局参数
        layout.setLayoutParams(params)

        layout.setAngle(angle)
    }

    /**
     * Plays only when sounds are enabled in settings and the notification stream volume is above
     * zero.
     */
    private fun playShutterSound() {
        if (SettingsRepository.isPlaySounds) {
            val audioManager =
                mActivity
                    .getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val sys = audioManager.getStreamVolume(
                AudioManager.STREAM_NOTIFICATION
            )
            if (sys == 0) {
                //静音
                return
            }
            // MediaPlayer.create returns null if the system sound file cannot be opened. In that
            // case the safe-call start below does nothing, and creation is retried on the next
            // shot.
            if (shutterPlayer == null) {
                shutterPlayer =
                    MediaPlayer.create(
                        context,
                        Uri.parse("file:///system/media/audio/ui/camera_click.ogg")
                    )
            }
            shutterPlayer?.start()
        }
    }


    /**
     * cameraDelayType 0 runs the action immediately, 1 waits 5 seconds and any other value waits
     * 10. For example, type 1 shows the overlay with 5, updates the label on each tick, then hides
     * the overlay and runs the action when the Interval finishes.
     */
    private fun runAfterCountdown(action: () -> Unit) {
        val b = mBind
        // 获取拍照延时设置：0 不延时，1 为5秒，其余为10秒
        if (SettingsRepository.cameraDelayType == 0) {
            b.llCameraDelayRoot.gone()
            // 普通拍照
            action()
        } else {
            val delay = if (SettingsRepository.cameraDelayType == 1) 5L else 10L
            b.llCameraDelayRoot.visible()

            b.tvCameraDelayCount.text = delay.toString()
            // timerRunning stays true for the whole countdown and is cleared in finish just before
            // the action runs.
            mViewModel.timerRunning = true
            // life(this) binds the countdown to this fragment's lifecycle.
            Interval(0L, 1L, TimeUnit.SECONDS, delay).life(this)
                .subscribe {
                    b.tvCameraDelayCount.text = it.toString()
                }
                .finish {
                    // 倒计时结束时，执行拍照的回调函数
                    mViewModel.timerRunning = false
                    b.llCameraDelayRoot.gone()
                    action()
                }
                .start()
        }
    }

    /**
     * tabIndex is passed straight to the mark dialog, with -1 by default and 5 from the splash
     * popup. The watermark is hidden while the dialog shows and redrawn with the current
     * cameraMarkId on dismiss, which picks up any mark chosen in the dialog.
     */
    private fun showMarkModelDialog(tabIndex: Int = -1) {
        XPopup.Builder(mActivity)
            .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                override fun beforeShow(popupView: BasePopupView?) {
                    mBind.layoutWaterMark.gone()
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    mBind.layoutWaterMark.visible()
                    mBind.layoutWaterMark.setWaterUI(CameraRepository.cameraMarkId)
                }

            })
            .asCustom(
                    CameraMarkModelDialog(
                        mActivity,
                    tabIndex
                )
            )
            .show()
    }

    /**
     * Opens a single-image gallery without a camera tile, crops through CameraCropEngine and loads
     * thumbnails with Glide. Any non-empty result marks storage as granted and opens the watermark
     * screen for the first item.
     */
    private fun openGalleryPicker() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .setCropEngine(CameraCropEngine())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    SettingsRepository.isSDPermission = true
                    if (result.isNotEmpty()) {
                        GalleryWatermarkActivity.start(mActivity, result[0]!!)
                    }
                }

                override fun onCancel() {
                }
            })
    }


    /**
     * Returns without action when a request has already been made or fine location is missing.
     * Otherwise it asks the HMS client to deliver updates to mLocationCallback on the main looper.
     * It is reached from initLocation, from the permission callbacks and from non-zero location
     * bus events.
     */
    private fun requestLocationUpdates() {

        if (locationRequested) {
            return
        }
        if (!XXPermissions.isGranted(
                mActivity,
                "android.permission.ACCESS_FINE_LOCATION"
            )
        ) {
            return
        }
        fusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper())
            .addOnSuccessListener {}
            .addOnFailureListener { }
    }

    /**
     * Shows the time label and writes formatDuration of each tick into it. On finish the label is
     * reset to formatDuration(0) and hidden. The timer is bound to the fragment lifecycle and
     * stored so that stopVideoTimer can end it.
     */
    private fun videoTimerStart() {
        val b = mBind
        b.tvVideoTime.visible()
        videoTimer = Interval(-1L, 1L, TimeUnit.SECONDS, 0L).life(this)
            .subscribe {
                val text = mViewModel.formatDuration(it)
                b.tvVideoTime.text = (text)
            }
            .finish {
                val text = mViewModel.formatDuration(0L)
                b.tvVideoTime.text = (text)
                b.tvVideoTime.gone()
            }
            .start()
    }

    /**
     * Stops the current timer and drops the reference, so each recording builds a fresh one in
     * videoTimerStart.
     */
    private fun stopVideoTimer() {
        videoTimer?.stop()
        videoTimer = null
    }

    /**
     * Flips CameraView audio between ON and OFF and sets the icon from the resulting value, so the
     * icon cannot drift from the actual setting.
     */
    private fun toggleAudio() {
        if (mBind.cameraView.audio == Audio.ON) {
            mBind.cameraView.audio = Audio.OFF
        } else {
            mBind.cameraView.audio = Audio.ON
        }
        mBind.ivCameraAudioIcon.setImageResource(if (mBind.cameraView.audio == Audio.ON) R.mipmap.ic_camera_audio_on else  R.mipmap.ic_camera_audio_off);
    }

    /**
     * With CAMERA granted, it hides the overlay, opens the preview, redraws the watermark and
     * restores flash from the view model. Without it, the second overlay background is shown only
     * when isFirstCameraPermission is false. On the first-permission path nothing is shown here.
     */
    private fun refreshCameraState() {
        if (XXPermissions.isGranted(mActivity, "android.permission.CAMERA")) {
            mBind.rlCameraPermission.gone()
            (mBind.cameraView).open()

            mBind.layoutWaterMark.setWaterUI(
                CameraRepository.cameraMarkId
            )

            (mBind.cameraView).flash = mViewModel.flash
            mBind.btnCameraFlash.setImageResource(mViewModel.flashIcon)

        } else if (!CameraRepository.isFirstCameraPermission) {
            mBind.rlCameraPermission.setBackgroundResource(R.mipmap.ic_main_camera_permission2_bg)
            mBind.rlCameraPermission.visible()
        }
    }

    /**
     * The flag is cleared before the hint is shown, so it appears once. Click and touch pass
     * through the hint to the shutter underneath.
     */
    private fun showTakeHintIfNeeded() {
        if (SettingsRepository.isShowCameraHint) {
            SettingsRepository.isShowCameraHint = false
            XPopup.Builder(mActivity).atView(mBind.btnCameraTake).isCenterHorizontal(true)
                .hasShadowBg(false).isClickThrough(true).isTouchThrough(true)
                .asCustom(CameraTakeHintDialog(mActivity)).show()
        }
    }

    /**
     * Runs from the 2000 ms delayed task in initCamera.
     */
    private fun startDelayedInit(fragment: CameraFragment) {
        fragment.loadHomePopup()
        fragment.showTakeHintIfNeeded()
    }

    /**
     * Shows the splash dialog only when the view model returns data for this key, and a null
     * LiveData means no popup. The dialog's action opens the mark picker at tab 5.
     */
    private fun loadHomePopup() {
        mViewModel.getAdsData("kp_syyd")?.observe(this) {
            XPopup.Builder(mActivity).asCustom(
                CameraSplashDialog(mActivity, it) {
                    showMarkModelDialog(5)
                }).show()

        }
    }

    /**
     * Registers all observers against this fragment, so they stop delivering when its lifecycle
     * ends.
     */
    override fun initObserver() {
        val b = mBind
        mViewModel.lastUpdateTime.observe(this) {
            mBind.layoutWaterMark.setWaterUI(CameraRepository.cameraMarkId)
        }

        // A value of exactly 0 is ignored. Any other value, including null, fetches the ads config
        // and reposts it on adsConfigResult.
        AppEventStore.durationResult
            .observe(this@CameraFragment) {
                if (it != null && it == 0L) {
                    return@observe
                }
                mViewModel.getAdsConfig<AdsConfigData>("kp_jsjlsp")
                    ?.observe(this@CameraFragment) { config ->
                        AppEventStore.adsConfigResult.postValue(config)
                    }
            }
        // Each mode sets the CameraView mode, the shutter icon and which controls show. For
        // example, mode 2 keeps picture mode, shows the puzzle root and template button, rebuilds
        // the puzzle layout, and shows the VIP badge only when isVipEnabled is true in the config.
        mViewModel.getTakeMode().observe(this@CameraFragment) {
            when (it) {
                0 -> {
                    //拍照
                    mBind.rlCameraAudioLayout.gone()
                    (b.cameraView).setMode(Mode.PICTURE)
                    b.btnCameraTake.setImageResource(R.mipmap.ic_main_camera_take)
                    b.ivCameraTakeVip.gone()
                    b.btnCameraPuzzleModel.gone()
                    b.rlCameraPuzzleRoot.gone()
                }
                1 -> {
                    //video
                    mBind.rlCameraAudioLayout.visible()
                    (b.cameraView).setMode(Mode.VIDEO)
                    b.btnCameraTake.setImageResource(R.mipmap.ic_main_video_take)
                    b.ivCameraTakeVip.gone()
                    b.btnCameraPuzzleModel.gone()
                    b.rlCameraPuzzleRoot.gone()

                }
                2 -> {

                    //连拍拼图
                    mBind.rlCameraAudioLayout.gone()
                    (b.cameraView).setMode(Mode.PICTURE)
                    b.btnCameraTake.setImageResource(R.mipmap.ic_main_puzzle_take)
                    b.rlCameraPuzzleRoot.visible()
                    b.btnCameraPuzzleModel.visible()
                    mBind.puzzleLayout.updateLayout()

                    if (SettingsRepository.configData?.isVipEnabled == true) {
                        b.ivCameraTakeVip.visible()
                    } else {
                        b.ivCameraTakeVip.gone()
                    }
                }
            }
        }

        // On any sound-setting change, the current isPlaySounds value is pushed to the CameraView.
        AppEventStore.soundChangedResult
            .observe(this@CameraFragment) {
                mBind.cameraView.setPlaySounds(
                    SettingsRepository.isPlaySounds
                )
            }

        // A value of exactly 0 is ignored. Other values retry the location request, which still
        // returns early if it is already requested or not permitted.
        LiveEventBus.get<Long>(AppEventStore.locationEventName).observe(this@CameraFragment) {
            if (it != null && it == 0L) {
                return@observe
            }
            requestLocationUpdates()
        }
    }

    override fun lazyLoadData() {

    }

    /**
     * destroy is called only while CAMERA is granted, matching the gate on open.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (XXPermissions.isGranted(mActivity, "android.permission.CAMERA")) {
            mBind.cameraView.destroy()
        }
    }

    /**
     * Closing here pairs with the open in onResume, so the camera is released whenever the screen
     * is not in front.
     */
    override fun onPause() {
        super.onPause()
        if (XXPermissions.isGranted(mActivity, "android.permission.CAMERA")) {

            (mBind.cameraView).close()
        }
    }

    /**
     * Reapplies the status bar style, reopens the camera, refreshes the app-mark visibility and
     * the member entry, redraws the watermark if it was edited, and starts the shutter pulse.
     */
    override fun onResume() {
        super.onResume()

        val b = mBind
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .titleBarMarginTop(b.rlCameraBar)
            .barColor(R.color.COLOR_FFFFFFFF)
            .init()
        if (XXPermissions.isGranted(mActivity, "android.permission.CAMERA")) {

            mBind.cameraView.open()

        }

        val info = SettingsRepository.configData?.cameraVipEntranceText

        mBind.rotateRootLayout.visibleOrGone(SettingsRepository.isShowAppMark)

        val config = SettingsRepository.configData

        // The member entry needs config present with VIP enabled and non-empty entrance text. For
        // example, a null config gives null info and hides it, and a config with isVipEnabled
        // false also hides it.
        if (!(config != null && !config.isVipEnabled) && !info.isNullOrEmpty()) {
            (mBind.tvMemberText).visible()
            mBind.tvMemberText.text = SettingsRepository.configData?.cameraVipEntranceText
            mBind.tvMemberText.clickNoRepeat {
                EventTracker.logEvent("app_home_camera_vip")
                MemberActivity.start(mActivity)
            }


            (mBind.ivHeader).visible()
            val imageView = mBind.ivHeader
            // 设置PAG动画文件路径
            imageView.setPath("assets://av/img_header.pag")
            // 设置为无限循环播放
            imageView.setRepeatCount(-1)
            // 开始播放
            imageView.play()
        } else {
            (mBind.tvMemberText).gone()
            (mBind.ivHeader).gone()
        }


        // Set by the watermark edit button before WatermarkEditActivity opens. It is cleared here
        // so the redraw happens once per edit.
        if (mViewModel.isWatermarkEdited()){
            mViewModel.setWatermarkEdited(false)
            b.layoutWaterMark.setWaterUI(
                CameraRepository.cameraMarkId
            )
        }

        startPulseAnimation(b.btnCameraTake)
    }

    /**
     * Scales the view from 1.0 to 1.1 and back over 1000 ms, restarting forever. The returned
     * animator is the only handle for stopping it.
     */
    fun startPulseAnimation(view: View): ObjectAnimator {
        // 定义放大和缩小的倍数
        val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.1f, 1.0f)
        val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.1f, 1.0f)

        // 创建动画
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleXHolder, scaleYHolder)
        animator.duration = 1000 // 动画持续时间 1 秒
        animator.repeatCount = ObjectAnimator.INFINITE // 无限循环
        animator.repeatMode = ObjectAnimator.RESTART // 重复时重新开始

        // 启动动画
        animator.start()

        return animator // 返回动画对象，以便后续操作（如停止动画）
    }

    /**
     * Errors whose requestCode equals the weather endpoint string are not passed on. All others go
     * to the base handler.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "http://api.example/api/syxj/getCityWeatherNew") {
            return
        }

        super.onRequestError(loadStatus)
    }

    /**
     * Bridges PictureSelector's crop hook to UCrop. It gives UCrop a Glide-based image engine and
     * launches the crop for the given fragment with the supplied request code.
     */
    class CameraCropEngine : CropFileEngine {
        override fun onStartCrop(
            fragment: Fragment, srcUri: Uri,
            destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int
        ) {
            val uCrop: UCrop = UCrop.of(srcUri, destinationUri, dataSource)

            uCrop.setImageEngine(object : UCropImageEngine {
                // Plain Glide load of a URL string into the crop view.
                override fun loadImage(context: Context, url: String, imageView: ImageView) {
                    com.bumptech.glide.Glide.with(context).load(url).into(imageView)
                }

                // Loads a bitmap no larger than maxWidth by maxHeight and returns it through the
                // callback. A cleared load reports null, and the listener may be null, hence the
                // safe calls.
                override fun loadImage(
                    context: Context?,
                    url: Uri?,
                    maxWidth: Int,
                    maxHeight: Int,
                    call: UCropImageEngine.OnCallbackListener<Bitmap>?
                ) {
                    (com.bumptech.glide.Glide.with(DeviceConfigInternal.context)
                        .asBitmap()
                        .override(maxWidth, maxHeight) as RequestBuilder<Bitmap>)
                        .load(url)
                        .into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                            ) {
                                call?.onCall(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                call?.onCall(null)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                            }
                        })
                }
            })
            // The crop is started from the fragment's activity on behalf of the fragment, with the
            // same requestCode that PictureSelector passed in.
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }
    }
}
