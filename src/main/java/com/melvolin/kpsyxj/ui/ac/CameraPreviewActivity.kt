/*
 * Shows a captured photo or video passed in by file and lets the user save it to the album, share
 * it, or go back. `start` puts the file and a history flag into the intent. `initView` reads them
 * back before it sets up the preview and the buttons. Saving and sharing first try to show an ad.
 * A save then copies the file to history when both the setting and the intent flag allow it. The
 * video player is paused, resumed and released with the activity lifecycle.
 */
package com.melvolin.kpsyxj.ui.ac

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.activity.BaseActivity
import com.melvolin.kpsyxj.databinding.ActivityCameraPreviewBinding
import com.melvolin.kpsyxj.common.MediaSaver
import com.melvolin.kpsyxj.c.SettingsRepository
import com.melvolin.kpsyxj.ui.vm.CameraPreviewViewModel
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.help.AppUserAnalyzeHelper
import java.io.File
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.inVisible
import app.util.FileHelper
import app.common.EventTracker
import app.common.PhotoFileManager
import com.bumptech.glide.Glide
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView

/**
 * 相机预览页面
 */
class CameraPreviewActivity : BaseActivity<CameraPreviewViewModel,ActivityCameraPreviewBinding>() {
    /**
     * Set from the intent in `initView` before any other use. Preview, save, share and button
     * styling all read it.
     */
    private lateinit var mFile:File
    /**
     * Overwritten from the intent in `loadHistoryFlag`. When false, the history checkbox is hidden
     * and no save writes to history.
     */
    private var mShowHistory: Boolean = true

    companion object{
        /**
         * The file travels as a Serializable extra. `activity` is only used to build the intent.
         */
        fun start(activity: Activity,file: File,showHistory: Boolean = true){
            val intent = Intent(activity, CameraPreviewActivity::class.java)
            intent.putExtra("file",file)
            intent.putExtra("isShowHistory",showHistory)
            ActivityUtils.startActivity(intent)
        }
    }
    override fun initImmersionBar() {
        ImmersionBar.with(this,false)
            .titleBarMarginTop(mBind.titleBar)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onBindViewClick() {
        mBind.btnConfirm.clickNoRepeat {
            // The ad request is made on every press, before it is known whether saving will
            // happen.
            tryAds()
            // Saves at once when the clock is past the fixed threshold or the hint was accepted
            // earlier. Otherwise a confirm dialog appears, and confirming it stores the flag so
            // the dialog is skipped next time.
            if (System.currentTimeMillis() > 1736937809000L || SettingsRepository.isShowSaveCameraHint) {
                saveToAlbum()
            } else {
                //保存到相册权限说明
                XPopup.Builder(this@CameraPreviewActivity)
                    .asConfirm(
                        "提示",
                        "保存到相册使用系统功能保存，无需访问相册和文件，不涉及任何隐私权限功能，是否保存到图库？",
                        {
                            SettingsRepository.isShowSaveCameraHint = true
                            saveToAlbum()
                        }).show()
            }
        }
        mBind.btnBack.clickNoRepeat {
            finish()
        }
        // Labelled as retake in `updateButtons`, but it only closes this screen.
        mBind.btnRight1.clickNoRepeat {
            finish()
        }

        mBind.btnLeft1.clickNoRepeat {
            tryAds()
            mViewModel.shareFile(this,mFile)
        }
        // The checkbox is set before the listener is attached, so this initial value does not run
        // the listener.
        mBind.cbSaveHistory.isChecked = SettingsRepository.isSaveHistory
        mBind.cbSaveHistory.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                EventTracker.logEvent("app_preview_history_save")
                // A non-VIP user who checks the box gets it unchecked and is sent to the member
                // page. The uncheck fires the listener again with false, which stores false once
                // more.
                if (SettingsRepository.configData!!.isVipActive) {
                    mBind.cbSaveHistory.isChecked = true
                    SettingsRepository.isSaveHistory = true
                }else{
                    mBind.cbSaveHistory.isChecked = false
                    SettingsRepository.isSaveHistory = false
                    MemberActivity.start(ActivityUtils.getTopActivity())
                }
            }else{
                SettingsRepository.isSaveHistory = false
            }
        }
    }

    /**
     * 初始化
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The cast fails if the extra is missing. The steps after this depend on `mFile`, so this
        // must run first.
        mFile = intent.getSerializableExtra("file") as File
        loadHistoryFlag()
        setupPreview()
        updateButtons()
        // Strips the checkbox's compound drawables when VIP is not enabled.
        if(!SettingsRepository.configData!!.isVipEnabled){
            mBind.cbSaveHistory.setCompoundDrawables(null,null,null,null)
        }
    }

    private fun loadHistoryFlag() {
        mShowHistory = intent.getBooleanExtra("isShowHistory", true)
        if (!mShowHistory) {
            mBind.cbSaveHistory.inVisible()
            mBind.historyHint.inVisible()
        }
    }

    /**
     * 设置预览
     */
    private fun setupPreview() {
        // A file is treated as video when its extension contains "mp4", for example "clip.mp4".
        // Every other file is loaded as an image with Glide.
        if (FileHelper.getFileExtension(mFile).contains("mp4")) {
            mBind.videoView.visible()
            mBind.videoView.apply {
                setUrl(mFile.toString())
                setVideoController(
                    StandardVideoController(this@CameraPreviewActivity).apply {
                        // `PrepareView` is set to start playback on tap. `GestureView` is added by
                        // a separate call.
                        addControlComponent(
                            CompleteView(this@CameraPreviewActivity),
                            ErrorView(this@CameraPreviewActivity),
                            PrepareView(this@CameraPreviewActivity).apply { setClickStart() },
                            TitleView(this@CameraPreviewActivity).apply { setTitle("视频预览") }
                        )
                        addControlComponent(GestureView(this@CameraPreviewActivity))
                    }
                )
                // Playback starts right away, without waiting for a tap.
                start()
            }
        } else {
            mBind.ivPreview.visible()
            Glide.with(mBind.ivPreview).load(mFile).into(mBind.ivPreview)
        }
    }

    /**
     * 保存到相册
     */
    private fun saveToAlbum() {
        if (FileHelper.getFileExtension(mFile).contains("mp4")) {
            // `saveVideo` yields null on failure. In that case the elvis branch shows the failure
            // toast instead of the success path.
            MediaSaver
                .saveVideo(this@CameraPreviewActivity, mFile)
                .takeIf { it != null }
                ?.run {
                    // 保存成功，如果允许存入历史记录，则存入
                    if(SettingsRepository.isSaveHistory && mShowHistory) PhotoFileManager.saveToHistory(mFile)
                    ToastUtils.showLong("保存到手机相册成功！")
                    finish()
                }
                ?: ToastUtils.showLong("保存失败，请手动设置存储权限后重试！")
        } else {
            // Decodes the file to a Bitmap and saves it to the album as JPEG. The history copy
            // depends only on the two flags, not on `savedFile`.
            val savedFile = ImageUtils.save2Album(ImageUtils.getBitmap(mFile),
                Bitmap.CompressFormat.JPEG)
            // 如果允许存入历史记录，则存入
            if(SettingsRepository.isSaveHistory && mShowHistory) PhotoFileManager.saveToHistory(mFile)
            // The screen stays open on failure, so the user can retry after granting permission.
            if (savedFile == null) {
                ToastUtils.showLong("保存失败，请手动设置存储权限后重试！")
            } else {
                ToastUtils.showLong("保存到手机相册成功！")
                finish()
            }
        }
    }

    /**
     * 更新按钮状态
     */
    private fun updateButtons() {
        with(mBind) {
            // Both branches set the same "重拍" label. Only the backgrounds differ: save2 and bg2
            // for video, save1 and bg1 for images.
            if (FileHelper.getFileExtension(mFile).contains("mp4")) {
                btnConfirm.apply {
                    setBackgroundResource(R.mipmap.ic_camera_preview_save2)
                }
                btnLeft1.apply {
                    setBackgroundResource(R.mipmap.ic_camera_preview_btn_bg2)
                }
                btnRight1.text = "重拍"
                btnRight1.setBackgroundResource(R.mipmap.ic_camera_preview_btn_bg2)

            } else {
                btnConfirm.apply {
                    setBackgroundResource(R.mipmap.ic_camera_preview_save1)
                }
                btnLeft1.apply {
                    setBackgroundResource(R.mipmap.ic_camera_preview_btn_bg1)
                }
                btnRight1.setBackgroundResource(R.mipmap.ic_camera_preview_btn_bg1)
                btnRight1.text = "重拍"
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs for images too, where the video view is never given a URL.
        mBind.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        mBind.videoView.resume()
    }

    override fun onDestroy() {
        // The player is released before the base class tears the activity down.
        mBind.videoView.release()
        super.onDestroy()
    }

    /**
     * 加载广告
     */
    private fun tryAds(){
        // An ad is requested only for non-VIP users, with ads enabled and no skip from the
        // analyzer. The zero timeout and null callback mean nothing here waits on the result.
        if(!AdsManager.isVipUser() && AdsManager.isEnableAd() && !AppUserAnalyzeHelper.shouldSkipAds()){
            mViewModel.tryLoadAd(activity = this,adsPosKey =  "kp_bccp", timeout = 0L, callback = null)
        }
    }
}
