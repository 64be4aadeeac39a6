/*
 * Drives the HMS IAP purchase flow and reports problems to the user as toasts. launchPurchase
 * builds a request and asks the IAP client for a purchase intent. On success, the resolution
 * screen is started for the purchase request code; on failure, login or region errors are mapped
 * to a login screen or a toast. checkEnvironment is a separate entry point that runs the same kind
 * of error mapping. Results of started screens come back to the given activity's result handling,
 * not to this object.
 */
package app.common

import android.app.Activity
import android.content.IntentSender
import com.blankj.utilcode.util.ToastUtils
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapApiException
import com.huawei.hms.iap.entity.IsEnvReadyResult
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.huawei.hms.iap.entity.PurchaseIntentResult
import me.hgj.mvvmhelper.ext.toJsonStr

/**
 * 类 PayHelper 是 IAP 支付工具类
 */
object PayHelper {
    fun launchPurchase(
        activity: Activity,
        iapProductId: String, // 华为后台配置的商品ID
        orderId: String, // 商户订单号
        priceType: Int = 2
    ) {
        // The merchant order id travels in developerPayload, and the product id must match one
        // configured in the IAP console.
        val request = PurchaseIntentReq().apply {
            productId = iapProductId
            this.priceType = priceType // 0: 消耗型商品; 1: 非消耗型商品; 2: 订阅型商品
            developerPayload = orderId
        }

        Iap.getIapClient(activity).createPurchaseIntent(request)
            .addOnSuccessListener { result -> onPurchaseIntentSuccess(activity, result) }
            .addOnFailureListener { e -> onPurchaseIntentFailure(activity, e) }
    }

    private fun onPurchaseIntentSuccess(activity: Activity, result: PurchaseIntentResult) {
        val status = result.status
        status.toJsonStr()

        // Without a resolution nothing is started and no message is shown. A failed launch only
        // shows a toast.
        if (status.hasResolution()) {
            try {
                status.startResolutionForResult(
                    activity,
                    PayRequestCodes.purchaseRequestCode()
                )
            } catch (exp: IntentSender.SendIntentException) {
                ToastUtils.showLong("启动付款失败，请检查华为支付!")
            }
        }
    }

    private fun onPurchaseIntentFailure(activity: Activity, e: Exception) {
        e.toJsonStr()
        when (e) {
            is IapApiException -> {
                val returnCode = e.statusCode
                val status = e.status
                // Codes 60050 and 60055 both try the login screen under the login request code;
                // 60054 shows a toast. Any other code, and any exception that is not an
                // IapApiException, shows nothing.
                when (status.statusCode) {
                    60050, 60055 -> {
                        if (status.hasResolution()) {
                            try {
                                status.startResolutionForResult(
                                    activity,
                                    PayRequestCodes.loginRequestCode()
                                )
                            } catch (exp: IntentSender.SendIntentException) {
                                ToastUtils.showLong("需要登录后才能购买!")
                            }
                        }
                    }

                    60054 -> {
                        ToastUtils.showLong("您所在的服务不支持结算!")
                    }
                }
            }
        }
    }

    private fun onEnvReady(result: IsEnvReadyResult) {
        result.carrierId
    }

    private fun onEnvCheckFailure(activity: Activity, e: Exception) {
        // This generic toast always appears first, and the branches below may add a second one.
        ToastUtils.showLong("IPA准备失败")
        if (e is IapApiException) {
            val status = e.status
            if (status.statusCode == 60050) {
                // 未登录帐号
                if (status.hasResolution()) {
                    try {
                        status.startResolutionForResult(
                            activity,
                            PayRequestCodes.loginRequestCode()
                        )
                    } catch (exp: IntentSender.SendIntentException) {
                        ToastUtils.showLong("需要登录后才能购买!")
                    }
                }
            } else if (status.statusCode == 60054) {
                // 帐号所在区域不支持结算
                ToastUtils.showLong("您所在的服务不支持结算!")
            }
        } else {
            // 支付错误
            ToastUtils.showLong("支付错误!")
        }
    }

    /**
     * check your environment
     */
    fun checkEnvironment(activity: Activity) {
        // The success path only reads the carrier id, so a ready environment leaves nothing
        // visible.
        Iap.getIapClient(activity).isEnvReady()
            .addOnSuccessListener { result -> onEnvReady(result) }
            .addOnFailureListener { e -> onEnvCheckFailure(activity, e) }
    }
}
