/*
 * Centered popup that shows a title, optional HTML content and an image from SplashData.
 * Confirming runs callBack after the dismissal, while closing only dismisses.
 */
package com.melvolin.kpsyxj.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.databinding.DialogCameraSplashBinding
import me.hgj.mvvmhelper.ext.clickNoRepeat
import model.SplashData
import app.common.EventTracker
import com.bumptech.glide.Glide

class CameraSplashDialog(
    context: Context,
    val data: SplashData,
    val callBack: () -> Unit
) : CenterPopupView(context) {

    private val _binding by lazy { DialogCameraSplashBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.dialog_camera_splash

    override fun onCreate() {
        super.onCreate()
        _binding.run {
            tvSplashTitle.text = data.title
            // When content is null, the text is set to null; otherwise the content is passed
            // through EventTracker.fromHtml.
            tvSplashContent.text = data.content?.let { EventTracker.fromHtml(it) }
            Glide.with(ivSplashImg)
                .load(data.imageUrl)
                .into(ivSplashImg)
            btnConfirm.clickNoRepeat {
                dismissWith {
                    callBack()
                }
            }
            // Unlike confirm, this path never calls callBack.
            btnClose.clickNoRepeat {
                dismiss()
            }
        }
    }
}
