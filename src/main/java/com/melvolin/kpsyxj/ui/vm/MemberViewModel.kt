/*
 * Drives the membership purchase flow: it loads price plans, creates an order for the chosen plan
 * and payment way, then queries that order's status. The order number saved by createMemberOrder
 * is the state queryOrderState depends on, so an order must be created before any query. A status
 * of 1 triggers a refresh of the app config. One countdown timer is held at a time.
 */
package com.melvolin.kpsyxj.ui.vm

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.melvolin.kpsyxj.b.BaseViewModel
import com.melvolin.kpsyxj.c.SettingsRepository
import com.melvolin.kpsyxj.d.CreateOrderData
import com.melvolin.kpsyxj.d.MemberData
import com.melvolin.kpsyxj.d.QueryOrderData
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import me.hgj.mvvmhelper.ext.toJsonStr
import rxhttp.retry
import api.ApiService

//会员
class MemberViewModel : BaseViewModel() {
    //套餐下标
    var priceIndex = 0
    //支付方式下标
    var payWayIndex = 0
    //是否有新的订单
    var orderPending = false
    //订单剩余支付时间
    var remainingTime = 0
    //订单号
    private var orderId = ""
    //会员数据
    var memberData:MemberData? = null
    private var countDownTimer:CountDownTimer? = null

    /**
     * Read once at construction from the cached config, and false when the config or its flag is
     * null.
     */
    var vip: Boolean = SettingsRepository.configData?.isHuaweiIapEnabledForVip ?: false


    fun cancelCountDown() {
        countDownTimer?.cancel()
    }


    /**
     * 查询会员列表
     */
    fun getMemberList(
        scheme: String = ""
    ): MutableLiveData<MemberData>? {
        return rxHttpRequestCallBack({
            onRequest = {
                val param = mutableMapOf<String, Any>(
                    "priceType" to 1
                )
                if (scheme.isNotEmpty()) {
                    param["scheme"] = scheme
                    // isIap is sent only when a scheme is given and vip is true.
                    if (vip) {
                        param["isIap"] = 10
                    }
                }
                val memberList = ApiService.memberList(param.toJsonStr()).retry(3, 200).await()
                memberData = memberList
                iAwaitLiveData?.postValue(memberList)
            }
        })
    }

    /**
     * 下单
     */
    fun createMemberOrder(
        payPriceId: Int,
        payWayId: Int,
        couponId: Int = -1
    ): MutableLiveData<CreateOrderData>? {
        return rxHttpRequestCallBack({
            //拼接下单参数文本，结果未使用
            "payPriceId:$payPriceId--------$payWayId"
            loadingType = 1
            onRequest = {
                val param = mutableMapOf<String, Any>(
                    "payPriceId" to payPriceId,
                    "payWayId" to payWayId
                )
                if (couponId != -1) {
                    param["couponId"] = couponId
                }
                val order = ApiService.createOrder(param).await()
                orderId = order.orderNo
                iAwaitLiveData?.postValue(order)
            }
        })
    }

    fun startCountDown(countDownTime: CountDownTimer) {
        // Cancels any running timer first so that two never tick at once.
        countDownTimer?.cancel()
        countDownTimer = countDownTime
        countDownTimer?.start()
    }

    /**
     * 获取选择套餐的名称
     */
    fun getSelectedPriceName(): String? {
        // Null when member data has not been loaded yet.
        return memberData?.payPrices?.get(priceIndex)?.name
    }

    fun queryOrderState(): MutableLiveData<QueryOrderData>? {
        // Returns null without building a request unless orderPending is set and an order number
        // has been stored.
        if (!orderPending || orderId.isEmpty()) return null
        return rxHttpRequestCallBack({
            loadingType = 1
            onRequest = {
                val queryOrder = ApiService.queryOrder(orderId).await()
                if (queryOrder.orderStatus == 1) {
                    // The app config is fetched again before the query result is posted.
                    SettingsRepository.configData = ApiService.appConfig().await()
                }
                iAwaitLiveData?.postValue(queryOrder)
            }
        })
    }

}
