/*
 * Shows a puzzle layout built from a list of photo paths and lets the user save it as a JPEG to
 * the album, share it, or retake. The file list and layout type come in as intent extras from
 * start() and are read once in initView, which fills puzzleLayout before any button can capture
 * it. Save and share both render puzzleLayout to a bitmap at click time. The save-history checkbox
 * reads and writes SettingsRepository.isSaveHistory, gated by configData's membership flags.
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
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.activity.BaseActivity
import com.melvolin.kpsyxj.c.SettingsRepository
import com.melvolin.kpsyxj.databinding.ActivityCameraPuzzleBinding
import com.melvolin.kpsyxj.ui.vm.CameraPreviewViewModel
import me.hgj.mvvmhelper.ext.clickNoRepeat
import app.common.EventTracker
import app.common.PhotoFileManager

class CameraPuzzleActivity : BaseActivity<CameraPreviewViewModel, ActivityCameraPuzzleBinding>() {

    /**
     * Paths of the photos placed in the puzzle, assigned in initView from the "files" extra.
     */
    private lateinit var mFiles: ArrayList<String>
    /**
     * Layout variant passed to applyLayout; stays 1 when the intent carries no "type" extra.
     */
    private var type = 1

    private fun bindPreview() {
        mBind.puzzleLayout.applyLayout(type, mFiles)
    }

    private fun styleButtons() {
        mBind.btnConfirm.setBackgroundResource(R.mipmap.ic_camera_preview_save3)
        mBind.btnLeft1.setBackgroundResource(R.mipmap.ic_camera_preview_btn_bg3)
        mBind.btnRight1.setBackgroundResource(R.mipmap.ic_camera_preview_btn_bg3)
        mBind.btnRight1.text = "重拍"
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        type = intent.getIntExtra("type", 1)
        // The unchecked cast relies on start() putting an ArrayList<String>; any other extra type
        // throws here.
        mFiles = intent.getSerializableExtra("files") as ArrayList<String>
        styleButtons()
        bindPreview()
        val configData2 = SettingsRepository.configData!!
        // When isVipEnabled is false, the checkbox's compound drawables are cleared.
        if (!configData2.isVipEnabled) {
            mBind.saveBox.setCompoundDrawables(null, null, null, null)
        }
    }

    override fun onBindViewClick() {
        with(mBind) {
            btnConfirm.clickNoRepeat {
                val outFile = PhotoFileManager.newPictureFile()
                val bitmap = ImageUtils.view2Bitmap(puzzleLayout)
                val jpgData = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 100)
                // A null jpgData ends the click with no toast and the screen stays open; jpgData
                // is used only for this check.
                if (jpgData != null) {
                    // A null result from save2Album is treated as a failed album save, so history
                    // is skipped and the screen stays open.
                    if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG, 100) == null) {
                        ToastUtils.showLong("保存图库失败，请检查存储权限后重试!")
                        return@clickNoRepeat
                    }
                    // The history copy is a separate file from the album copy, and is recorded
                    // only if writing it succeeds.
                    if (SettingsRepository.isSaveHistory) {
                        if (ImageUtils.save(bitmap, outFile, Bitmap.CompressFormat.JPEG, 100)) {
                            PhotoFileManager.saveToHistory(outFile)
                        }
                    }
                    ToastUtils.showLong("保存图库成功!")
                    finish()
                }
            }
            btnBack.clickNoRepeat { finish() }
            btnRight1.clickNoRepeat { finish() }
            btnLeft1.clickNoRepeat { /**分享*/
                val outFile = PhotoFileManager.newPictureFile()
                val bitmap = ImageUtils.view2Bitmap(puzzleLayout)
                // Sharing needs a real file, so the bitmap is written to a new picture file before
                // shareFile is called.
                val saved = ImageUtils.save(bitmap, outFile, Bitmap.CompressFormat.JPEG, 100)
                if (saved) {
                    mViewModel.shareFile(this@CameraPuzzleActivity, outFile)
                } else {
                    ToastUtils.showLong("分享文件失败，请检查存储权限后重试!")
                }
            }
            // Set before the listener is attached so restoring the stored value does not log an
            // event or open the member page.
            saveBox.isChecked = SettingsRepository.isSaveHistory
            saveBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    EventTracker.logEvent("app_preview_history_save")

                    val configData2 = SettingsRepository.configData!!
                    if (configData2.isVipActive) {
                        mBind.saveBox.isChecked = true
                        SettingsRepository.isSaveHistory = true
                    } else {
                        // Saving history needs membership: undo the check and open the member page
                        mBind.saveBox.isChecked = false
                        SettingsRepository.isSaveHistory = false
                        MemberActivity.start(ActivityUtils.getTopActivity())
                    }
                } else {
                    SettingsRepository.isSaveHistory = false
                }
            }
        }
    }

    override fun initImmersionBar() {
        with(ImmersionBar.with(this@CameraPuzzleActivity, false)) {
            titleBarMarginTop(mBind.rlCameraBar)
            statusBarDarkFont(true)
            init()
        }
    }

    companion object {

        /**
         * The activity argument only serves as the Intent's context; ActivityUtils performs the
         * launch.
         */
        fun start(activity: Activity, type: Int, files: ArrayList<String>) {
            val intent = Intent(activity, CameraPuzzleActivity::class.java)
            intent.putExtra("files", files)
            intent.putExtra("type", type)
            ActivityUtils.startActivity(intent)
        }
    }
}
