package app.common

/**
 * Request codes of the Huawei IAP and sign-in screens started for a result.
 */
object PayRequestCodes {
    fun envCheckRequestCode() = 4001

    fun purchaseRequestCode() = 4002

    /**
     * Distinct from both pay codes, so a result handler can tell the three apart.
     */
    fun loginRequestCode() = 8888
}
