package com.daldero.library.ads.data

/**
 * One ad position entry the server gives for a key (api/ad/viewAd): its name, config id, the ad network's code id
 * and the kind of ad ("feed", "interstitial", "splash", "rewarded").
 */
open class AdsConfigData(
    var name: String = "",
    var configId: String = "",
    var codeId: String = "",
    var adType: String = ""
)
