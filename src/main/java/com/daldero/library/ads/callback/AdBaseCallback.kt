/*
 * Default ad event hooks. Errors, clicks and shows each add a state entry to AdsLogHelper, with
 * codes 3, 1 and 2. A show also stores its eCPM data. Close, reward and render do nothing unless
 * overridden.
 */
package com.daldero.library.ads.callback

import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.data.AdsEcpmData
import com.daldero.library.ads.log.AdsLogHelper
import com.daldero.library.ads.view.AdContainer

interface AdBaseCallback {

    fun onError(code: Int?, msg: String?, data: AdsConfigData? = null) {
        // Without config data, the error code's text is logged as the name. For example,
        // onError(-903, msg) logs "-903", and a null code logs "null".
        var separateName: String = data?.name ?: code.toString()
        //加入日志
        AdsLogHelper.addStateData(
            3,
            separateName
        )
    }

    fun onClick(configData: AdsConfigData){
        //加入日志
        AdsLogHelper.addStateData(
            1,
            configData.name
        )
    }

    fun onClose(data: AdsConfigData?) {}

    //激励视频的结果
    fun onRewardArrived(isValid: Boolean) {
    }

    fun onShow( ecpmData: AdsEcpmData,configData: AdsConfigData){
        // The config id is set before the eCPM record is stored, so the stored entry carries it.
        ecpmData.setConfigId(configData.configId)
        AdsLogHelper.addEcpmData(ecpmData)
        //加入日志
        AdsLogHelper.addStateData(
            2,
            configData.name
        )
    }

    fun onRenderSuccess(adContainer: AdContainer, platform: String?="") {}

}
