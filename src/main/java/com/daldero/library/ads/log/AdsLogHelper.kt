/*
 * Buffers ad ECPM records and ad state events in memory and uploads them from a repeating IO
 * coroutine. Producers call addEcpmData or addStateData, and startUpdateLog runs reportLog every
 * delayMillis. Each buffer is guarded by locking on the list itself. ECPM entries are cleared as
 * soon as they are serialized. State entries are removed only after the report call returns, so
 * entries added during the upload stay queued.
 */
package com.daldero.library.ads.log

import com.daldero.library.ads.data.AdsEcpmData
import com.daldero.library.ads.data.AdsStateData
import com.daldero.library.ads.help.AdApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.ext.toJsonStr
import rxhttp.onErrorReturnItem

object AdsLogHelper {

    private val ecpmLogs = mutableListOf<AdsEcpmData>()
    private val stateLogs = mutableListOf<AdsStateData>()

    /**
     * startUpdateLog cancels the previous job before starting a new one, so only one upload loop
     * runs at a time.
     */
    private var autoUpdateJob: Job? = null

    /** 获取 ECPM JSON 并清空缓存 */
    private fun drainEcpmData(): String = synchronized(ecpmLogs) {
        if (ecpmLogs.isEmpty()) return ""
        // The list is serialized first and then wrapped, so "data" holds a JSON string rather than
        // an array, e.g. {"data":"[...]"}.
        val json = mapOf(
            "data" to ecpmLogs.toJsonStr()
        ).toJsonStr()
        ecpmLogs.clear()
        return json
    }

    /** 获取上报数据 */
    private fun drainStateData(): Map<String, Any> = synchronized(stateLogs) {
        // An empty map makes reportLog skip the upload.
        if (stateLogs.isEmpty()) return mutableMapOf()
        // The map holds a copy of stateLogs, so reportLog removes the sent entries only
        // after reportAds has been called.
        val data = mapOf("adData" to stateLogs.toList())
        return data
    }

    /** 上传广告相关日志 */
    private suspend fun reportLog() {
        // ECPM 数据上传
        val ecpmJson = drainEcpmData()
        if (ecpmJson.isNotEmpty()) {
            AdApi.fetchAdInfo(ecpmJson).onErrorReturnItem("").await()
        }

        // 状态日志上传
        val statusData = drainStateData()
        if (statusData.isNotEmpty()) {
            AdApi.reportAds(statusData).onErrorReturnItem("").await()
            // The same number of entries is removed from the head of the list as were sent.
            // Because onErrorReturnItem turns a failed request into "", entries are removed
            // whether or not the report succeeded.
            removeSentStateLogs((statusData["adData"] as List<*>).size)
        }
    }


    /** 清空状态日志 */
    fun clearStateLogs() = synchronized(stateLogs) { stateLogs.clear() }

    private fun removeSentStateLogs(count: Int) = synchronized(stateLogs) {
        // minOf keeps the range valid if clearStateLogs ran during the upload. For example, if 3
        // entries were sent but only 1 remains, only 1 is removed.
        stateLogs.subList(0, minOf(count, stateLogs.size)).clear()
    }

    /** 创建ECPM数据对象 */
    fun createEcpmData(): AdsEcpmData = AdsEcpmData()


    /** 添加 ECPM 日志 */
    fun addEcpmData(ecpmData: AdsEcpmData) {
        synchronized(ecpmLogs) { ecpmLogs.add(ecpmData) }
    }

    /** 添加状态日志 */
    fun addStateData(type: Int, adId: String = "", msg: String = "") {
        synchronized(stateLogs) { stateLogs.add(AdsStateData(type, adId, msg)) }
    }

    /** 启动定时上传日志 */
    fun startUpdateLog(delayMillis: Long = 5_000L) {
        autoUpdateJob?.cancel()
        // A delay of 0 stops periodic uploading: the old job is cancelled and no new one starts.
        if (delayMillis == 0L) return
        // The first upload happens after one full delay, and the loop runs until the job is
        // cancelled.
        autoUpdateJob = CoroutineScope(Dispatchers.IO).launch {
            delay(delayMillis)
            while (true) {
                reportLog()
                delay(delayMillis)
            }
        }
    }
}
