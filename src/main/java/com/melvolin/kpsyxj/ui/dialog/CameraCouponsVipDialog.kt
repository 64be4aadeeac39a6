/*
 * Shows a centered coupon offer built from the stored camera pay coupon and reports the user's
 * choice through two callbacks. Closing runs onExit and confirming runs onNext, each only after
 * the popup has finished dismissing.
 */
package com.melvolin.kpsyxj.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.SettingsRepository
import com.melvolin.kpsyxj.databinding.DialogCameraVipCouponsBinding
import calc.CalcUtils
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.jessyan.autosize.utils.AutoSizeUtils

class CameraCouponsVipDialog(
    context: Context,
    val onNext: () -> Unit,
    val onExit: () -> Unit
) : CenterPopupView(context) {

    private val _binding by lazy { DialogCameraVipCouponsBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.dialog_camera_vip_coupons

    override fun onCreate() {
        // 72 mm converted to pixels for the current screen; setFontSize receives it with false, so
        // the value is read as pixels rather than sp.
        val mm72 = AutoSizeUtils.mm2px(context, 72f)
        _binding.btnClose.clickNoRepeat { dismissWith { onExit() } }
        _binding.btnConfirm.clickNoRepeat { dismissWith { onNext() } }
        _binding.btnHand.run {
            setPath("assets://av/img_hand.pag")
            setRepeatCount(-1)
            play()
        }

        // Without a stored coupon, the price and text views keep their layout values. money is
        // divided by 100 for display, so 1500 shows as ¥15, and only that amount gets the larger
        // font.
        SettingsRepository.mCameraPayCoupon?.let { coupon ->
            SpanUtils.with(_binding.tvCouponPrice)
                .append("¥")
                .append(CalcUtils.divide(coupon.money.toString(), "100", 0))
                .setFontSize(mm72, false)
                .create()
            _binding.tvCoupon1.text = coupon.configJson.title
            _binding.tvCoupon2.text = coupon.configJson.intro
            _binding.tvCouponHint.text = coupon.configJson.remark
        }
    }

}
