package com.daldero.library.ads.data

/** One ad state log (type 1 click, 2 show, 3 error) with the ad's name; uploaded to api/ad/reports. */
data class AdsStateData(val type: Int, val adId: String, val msg: String)
