/*
 * Shows a chosen picture under a watermark overlay and lets the user swap the picture, pick or
 * edit the watermark, share the composed image or save it to the gallery. The picture arrives as a
 * LocalMedia extra set by start(), is drawn into ivPreview, and every output is a bitmap captured
 * from rlWatermarkRoot, so what is on screen is exactly what gets shared or saved. The
 * needsRefresh flag links the edit button to onResume, which redraws the watermark after the edit
 * screen returns. Share and save first call tryAds, which may fetch and show an ad for this page.
 */
package com.melvolin.kpsyxj.ui.ac

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.umeng.socialize.utils.DeviceConfigInternal
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.activity.BaseActivity
import com.melvolin.kpsyxj.databinding.ActivityGalleryWatermarkBinding
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.c.SettingsRepository
import com.melvolin.kpsyxj.ui.dialog.CameraMarkModelDialog
import com.melvolin.kpsyxj.ui.vm.CameraPreviewViewModel
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.help.AppUserAnalyzeHelper
import com.melretia.onlinelibrary.glide.GlideEngine
import java.util.ArrayList
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.rxHttpRequest
import parser.ResponseParser
import rxhttp.timeout
import rxhttp.async
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp
import app.common.EventTracker
import app.common.PhotoFileManager

class GalleryWatermarkActivity : BaseActivity<CameraPreviewViewModel, ActivityGalleryWatermarkBinding>() {
    companion object {
        /**
         * Passes the media under the "localMedia" key, which initView reads back; the activity
         * argument is used only to build the Intent.
         */
        fun start(activity: Activity, localMedia: LocalMedia) {
            val galleryWatermarkIntent = Intent(activity, GalleryWatermarkActivity::class.java).apply {
                putExtra("localMedia", localMedia)
            }
            ActivityUtils.startActivity(galleryWatermarkIntent)
        }
    }

    /**
     * Set just before the watermark edit screen opens, so onResume redraws the overlay once the
     * user comes back and then clears it.
     */
    private var needsRefresh = false
    /**
     * Null until initView reads the extra; replaced when the user picks a new picture, and only
     * its cutPath is loaded.
     */
    private var selectedMedia: LocalMedia? = null

    override fun initView(savedInstanceState: Bundle?) {
        selectedMedia = intent.getParcelableExtra("localMedia")
        // The app-mark row appears only while history saving is on, reading the same setting the
        // save box toggles.
        mBind.llAppMark.visibleOrGone(SettingsRepository.isSaveHistory)
        mBind.btnConfirm.setBackgroundResource(R.mipmap.ic_camera_preview_save1)
        mBind.btnLeft1.setBackgroundResource(R.mipmap.ic_camera_preview_btn_bg1)
        mBind.btnLeft2.setBackgroundResource(R.mipmap.ic_camera_preview_btn_bg1)
        mBind.btnRight1.setBackgroundResource(R.mipmap.ic_camera_preview_btn_bg1)
        mBind.btnRight2.setBackgroundResource(R.mipmap.ic_camera_preview_btn_bg1)
        // A null media or null cutPath just gives Glide a null model to load.
        Glide.with(mBind.ivPreview).load(selectedMedia?.cutPath).into(mBind.ivPreview)
        mBind.layoutWaterMark.setWaterUI()
    }

    override fun onBindViewClick() {
        mBind.btnBack.clickNoRepeat { finish() }

        // One handler serves all five buttons and switches on which view was clicked;
        // clickNoRepeat-style wrapping guards against rapid repeat taps.
        setOnclickNoRepeat(mBind.btnLeft1, mBind.btnLeft2, mBind.btnRight1, mBind.btnRight2, mBind.btnConfirm) {
            when (it) {
                mBind.btnLeft1 -> {
                    // The ad request runs asynchronously in the view model scope, so the capture
                    // below does not wait for it.
                    tryAds()
                    val outputFile = PhotoFileManager.newPictureFile()
                    ImageUtils.view2Bitmap(mBind.rlWatermarkRoot)
                    // The bitmap is written as JPEG to a fresh file from PhotoFileManager, and
                    // sharing is offered only when that write succeeds.
                    if (ImageUtils.save(ImageUtils.view2Bitmap(mBind.rlWatermarkRoot), outputFile, Bitmap.CompressFormat.JPEG)) {
                        mViewModel.shareFile(this@GalleryWatermarkActivity, outputFile)
                    } else {
                        ToastUtils.showLong("分享文件失败，请检查存储权限后重试!")
                    }
                }

                mBind.btnLeft2 -> {
                    // Opens the watermark chooser as a popup; the overlay is hidden while the
                    // popup is up and rebuilt from the stored mark id when it closes.
                    XPopup.Builder(this@GalleryWatermarkActivity).setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                        override fun beforeShow(popupView: BasePopupView?) {
                            mBind.layoutWaterMark.gone()
                        }

                        override fun onDismiss(popupView: BasePopupView?) {
                            // The chooser is expected to leave its choice in
                            // CameraRepository.cameraMarkId, which is read back here.
                            mBind.layoutWaterMark.visible()
                            mBind.layoutWaterMark.setWaterUI(CameraRepository.cameraMarkId)
                        }
                    }).asCustom(CameraMarkModelDialog(this@GalleryWatermarkActivity, -1)).show()
                }

                mBind.btnRight1 -> {
                    val cameraRepository = CameraRepository
                    // When the stored mark id equals 70 the edit screen is refused with a toast
                    // and nothing else happens.
                    if (cameraRepository.cameraMarkId == 70) {
                        ToastUtils.showLong("请选择水印后进行编辑!")
                        return@setOnclickNoRepeat
                    }
                    // Must be set before the edit screen starts so the following onResume knows to
                    // redraw.
                    needsRefresh = true
                    WatermarkEditActivity.start(ActivityUtils.getTopActivity(), cameraRepository.cameraMarkId)
                }

                mBind.btnRight2 -> {
                    // Opens a single-image gallery picker without a camera entry and runs each
                    // selected image through UCrop before returning it.
                    PictureSelector.create(this@GalleryWatermarkActivity).openGallery(SelectMimeType.ofImage()).isDisplayCamera(false).setCropEngine(object : CropFileEngine {
                        override fun onStartCrop(
                            fragment: Fragment,
                            srcUri: Uri,
                            destinationUri: Uri,
                            dataSource: ArrayList<String>,
                            requestCode: Int,
                        ) {
                            val crop = UCrop.of(srcUri, destinationUri, dataSource)
                            crop.setImageEngine(object : UCropImageEngine {
                                override fun loadImage(context: Context, url: String, imageView: ImageView) {
                                    Glide.with(context).load(url).into(imageView)
                                }

                                // Decodes the image as a bitmap no larger than maxWidth by
                                // maxHeight and hands it to UCrop through the callback.
                                override fun loadImage(context: Context?, uri: Uri?, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap>?) {
                                    Glide.with(DeviceConfigInternal.context).asBitmap().override(maxWidth, maxHeight).load(uri).into(object : CustomTarget<Bitmap>() {
                                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                            call?.onCall(resource)
                                        }

                                        // When Glide clears the target, the callback receives
                                        // null.
                                        override fun onLoadCleared(placeholder: Drawable?) {
                                            call?.onCall(null)
                                        }

                                        override fun onLoadFailed(errorDrawable: Drawable?) {
                                        }
                                    })
                                }
                            })
                            // Starting the crop from the picker's fragment with its requestCode
                            // sends the crop result back through the picker.
                            crop.start(fragment.requireActivity(), fragment, requestCode)
                        }
                    }).setMaxSelectNum(1).setImageEngine(GlideEngine.getInstance()).forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // Only the first result is used, matching setMaxSelectNum(1); an empty
                            // result leaves the current picture unchanged.
                            if (result.isNotEmpty()) {
                                selectedMedia = result[0]
                                Glide.with(mBind.ivPreview).load(selectedMedia?.cutPath).into(mBind.ivPreview)
                                // Rebuilds the overlay for the new picture, the same step initView
                                // performs.
                                mBind.layoutWaterMark.setWaterUI()
                            }
                        }

                        override fun onCancel() {
                        }
                    })
                }

                mBind.btnConfirm -> {
                    tryAds()
                    // One capture of the composed view feeds both the gallery save and the
                    // optional history copy, so the two files hold the same image.
                    val bitmap = ImageUtils.view2Bitmap(mBind.rlWatermarkRoot)
                    // A null result means the gallery write failed and the activity stays open
                    // with an error toast.
                    val data = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG, 100)
                    if (data != null) {
                        val historyFile = PhotoFileManager.newPictureFile()
                        // The history copy is made only when history saving is enabled and the
                        // JPEG write succeeds; a failed history write does not cancel the gallery
                        // success.
                        if (SettingsRepository.isSaveHistory && ImageUtils.save(bitmap, historyFile, Bitmap.CompressFormat.JPEG)) {
                            PhotoFileManager.saveToHistory(historyFile)
                        }
                        ToastUtils.showShort("保存图库成功!")
                        // Closes only after a successful gallery save, returning the user to the
                        // previous screen.
                        finish()
                    } else {
                        ToastUtils.showShort("保存失败,请检查存储权限!")
                    }
                }
            }
        }

        // Set before the listener is attached, so this initial value does not trigger the VIP
        // check below.
        mBind.saveBox.isChecked = SettingsRepository.isSaveHistory
        mBind.saveBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                EventTracker.logEvent("app_preview_history_save")
                // Turning history saving on is allowed only for an active VIP; otherwise the box
                // is unchecked, the setting is cleared and the member screen opens.
                if (SettingsRepository.configData!!.isVipActive) {
                    mBind.saveBox.isChecked = true
                    SettingsRepository.isSaveHistory = true
                } else {
                    // Unchecking from inside the listener fires it again with false, which reaches
                    // the else branch and clears the setting once more.
                    mBind.saveBox.isChecked = false
                    SettingsRepository.isSaveHistory = false
                    MemberActivity.start(ActivityUtils.getTopActivity())
                }
            } else {
                // Turning the box off needs no check and only clears the setting.
                SettingsRepository.isSaveHistory = false
            }
        }
    }

    override fun initImmersionBar() {
        // Pushes the top bar below the status bar and uses dark status-bar icons.
        ImmersionBar.with(this, false).titleBarMarginTop(mBind.rlCameraBar).statusBarDarkFont(true).init()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after one redraw so later resumes skip the rebuild.
        if (needsRefresh) {
            mBind.layoutWaterMark.setWaterUI()
            needsRefresh = false
        }
    }

    // Requests the ad configured for this page and shows it, unless the user is VIP or ads are off.
    @OptIn(ExperimentalStdlibApi::class)
    private fun tryAds() {
        // Ads are skipped for VIP users, when ads are disabled, or when AppUserAnalyzeHelper says
        // to skip them; all three checks must pass to reach the request.
        if (!AdsManager.isVipUser() && AdsManager.isEnableAd()) {
            if (!AppUserAnalyzeHelper.shouldSkipAds()) {
                val callback: AdBaseCallback? = null
                val adLayout: FrameLayout? = null
                mViewModel.rxHttpRequest {
                    // Posts the page key to the ad endpoint and parses the reply as a list of ad
                    // configs; tryAwait yields null on a thrown error and reports code -999 to the
                    // callback.
                    onRequest = {
                        val key = "kp_bccp".trim()
                        val adsConfigs: List<AdsConfigData>? = RxHttp.postEncryptJson("api/ad/viewAd").add("key", key)
                            .toAwait(ResponseParser<MutableList<AdsConfigData>>(typeOf<MutableList<AdsConfigData>>().javaType))
                            .timeout(0L)
                            .async(mViewModel.viewModelScope)
                            .tryAwait { throwable ->
                                callback?.onError(-999, "ads data throwable:" + throwable.message)
                            }
                        if (adsConfigs.isNullOrEmpty()) {
                            // A null or empty list ends here with code -903 and no ad is loaded.
                            callback?.onError(-903, "ads data isEmpty")
                        } else if (adsConfigs.size == 1) {
                            // Exactly one config goes to loadAdsView; for example a two-item list
                            // falls to the branch below.
                            AdsManager.loadAdsView(this@GalleryWatermarkActivity, adsConfigs[0], adLayout, true, callback)
                        } else {
                            // Two or more configs are passed together to loadAdsV2View.
                            AdsManager.loadAdsV2View(this@GalleryWatermarkActivity, adsConfigs as MutableList<AdsConfigData>, adLayout, true, callback)
                        }
                    }
                }
            }
        }
    }
}
