/*
 * Fetches a pay coupon for a scheme, but only when SettingsRepository reports that scheme usable.
 * The coupon is stamped with the scheme, an active flag and the current time, then stored as the
 * camera coupon before being posted to the returned LiveData.
 */
package com.melvolin.kpsyxj.ui.vm

import androidx.lifecycle.MutableLiveData
import com.melvolin.kpsyxj.c.SettingsRepository
import com.melvolin.kpsyxj.d.PayCoupon
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import api.ApiService

class CouponViewModel : BaseViewModel() {
    fun getCoupons(couponType: String = "coupon4"): MutableLiveData<PayCoupon>? {
        return rxHttpRequestCallBack({
            // When the scheme is not usable, onRequest is left unset.
            if (SettingsRepository.isCouponUsable(couponType)) {
                onRequest = {
                    val res = ApiService.coupons(mutableMapOf(
                        "priceType" to 1,
                        "scheme" to couponType
                    )).await()
                    if (res.payCoupons.isNotEmpty()) {
                        // Only the first coupon is kept, and an empty list posts nothing.
                        val coupon = res.payCoupons[0]
                        coupon.couponType = couponType
                        coupon.isActive = 1
                        coupon.createTime = System.currentTimeMillis()
                        SettingsRepository.mCameraPayCoupon = coupon
                        iAwaitLiveData?.postValue(coupon)
                    }
                }
            }
        })
    }
}
