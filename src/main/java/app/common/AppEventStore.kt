/*
 * Holds process-wide observable results for ads config, an interval, several times and the sound
 * toggle. It also posts location-update timestamps on a LiveEventBus channel. The channel is named
 * by locationEventName, which is mutable, so changing it changes where later posts go.
 */
package app.common

import com.jeremyliao.liveeventbus.LiveEventBus
import com.kunminx.architecture.domain.message.MutableResult
import com.daldero.library.ads.data.AdsConfigData

/**
 * 事件总线标识都在这
 */
object AppEventStore {
    var adsConfigResult = MutableResult<AdsConfigData>()
    var intervalResult = MutableResult(0L)
    var locationEventName = "update_location_setting"
    fun postLocationUpdate(timeStamp: Long = System.currentTimeMillis()) {
        LiveEventBus.get<Long>(locationEventName).post(timeStamp)
    }
    var latestTimeResult = MutableResult(0L)
    var timestampResult = MutableResult(0L)
    var durationResult = MutableResult(0L)
    // 拍照音效开关变化
    var soundChangedResult = MutableResult(0L)
}
