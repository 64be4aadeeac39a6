/*
 * Builds the membership payment requests and returns each as an RxHttp Await that the caller
 * awaits, with the reply parsed into its data class. memberList posts the caller's JSON itself as
 * an encrypted JSON body. The coupon and order calls hand a parameter map to ApiRepository.post,
 * and the config call uses ApiRepository.getConfig.
 */
package api

import com.melvolin.kpsyxj.d.AppConfigData
import com.melvolin.kpsyxj.d.CouponData
import com.melvolin.kpsyxj.d.CreateOrderData
import com.melvolin.kpsyxj.d.MemberData
import com.melvolin.kpsyxj.d.QueryOrderData
import network.ApiRepository
import parser.ResponseParser
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

/**
 * The membership calls: prices and pay ways, coupons, orders.
 */
object ApiService {

    /** [json]: {priceType, scheme?, isIap?}. */
    fun memberList(json: String): Await<MemberData> =
        RxHttp.postEncryptJson("api/pay/memberList").addAll(json).toAwait(ResponseParser(MemberData::class.java))

    fun coupons(params: Map<String, Any>): Await<CouponData> = ApiRepository.post("api/pay/coupons", params)

    fun createOrder(params: Map<String, Any>): Await<CreateOrderData> = ApiRepository.post("api/pay/createOrder", params)

    /**
     * The server reads the order id under the key orderNo.
     */
    fun queryOrder(orderId: String): Await<QueryOrderData> = ApiRepository.post("api/pay/queryOrder", mapOf("orderNo" to orderId))

    fun appConfig(): Await<AppConfigData> = ApiRepository.getConfig()
}
