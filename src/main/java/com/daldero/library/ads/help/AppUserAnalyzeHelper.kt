/*
 * Scores the user against seventeen stored yes/no states built from accelerometer samples, battery
 * status, network, device checks and click and scroll counts, and switches ads off when a state
 * whose flag is on is set. Callers pass the flags through setEventFlags, begin sampling with
 * start, and feed interaction through the click and scroll setters. They then call getUserState,
 * which checks each state, fires the callback when a state changes from 0 to 1, and stops the
 * sensor and battery monitors. States are kept in MMKV under this object's ID, while flags,
 * counters and axis samples live only in memory. Reports of states 1–16 go to UserAnalyzeApi on an
 * IO coroutine, with errors swapped for an empty item.
 */
package com.daldero.library.ads.help

import android.app.Activity
import android.os.BatteryManager.BATTERY_PLUGGED_AC
import battery.BatteryMonitor
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.dylanc.mmkv.MMKVOwner
import com.zy.devicelibrary.utils.GeneralUtils
import com.daldero.library.ads.AdsManager
import device.DeviceChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rxhttp.onErrorReturnItem
import sensor.AxisSensor
import sensor.SensorController

object AppUserAnalyzeHelper : MMKVOwner(mmkvID = "ads_analyze") {

    /**
     * 某状态为1且对应flag为true时，禁用广告并上报
     */
    private var flag1 = false
    /**
     * All flags start false in every process and only setEventFlags changes them, so until it runs
     * no state can disable ads.
     */
    private var flag2 = false
    private var flag3 = false
    private var flag4 = false
    private var flag5 = false
    private var flag6 = false
    private var flag7 = false
    private var flag8 = false
    private var flag9 = false
    private var flag10 = false
    private var flag11 = false
    private var flag12 = false
    private var flag13 = false
    private var flag14 = false
    private var flag15 = false
    private var flag16 = false
    private var flag17 = false

    /**
     * States only ever move from 0 to 1 here and nothing resets them. A state reached once stays
     * set across launches, and its callback in getUserState fires once per stored value.
     */
    private var userState1 by mmkvInt(default = 0)
    private var userState2 by mmkvInt(default = 0)
    private var userState3 by mmkvInt(default = 0)
    private var userState4 by mmkvInt(default = 0)
    private var userState5 by mmkvInt(default = 0)
    private var userState6 by mmkvInt(default = 0)
    private var userState7 by mmkvInt(default = 0)
    private var userState8 by mmkvInt(default = 0)
    private var userState9 by mmkvInt(default = 0)
    private var userState10 by mmkvInt(default = 0)
    private var userState11 by mmkvInt(default = 0)
    private var userState12 by mmkvInt(default = 0)
    private var userState13 by mmkvInt(default = 0)
    private var userState14 by mmkvInt(default = 0)
    private var userState15 by mmkvInt(default = 0)
    private var userState16 by mmkvInt(default = 0)
    private var userState17 by mmkvInt(default = 0)
    /**
     * Set to true when a report is launched. reportUserToken and setUpdate2State return early once
     * it is true, but getUserState reports regardless of it.
     */
    var isUpUserState by mmkvBool(default = false)

    /**
     * Every sample is appended after toInt, and only start clears the lists, so they grow for as
     * long as the listener stays registered.
     */
    private var axisXValues = mutableListOf<Int>()
    private val axisYValues = mutableListOf<Int>()
    private val axisZValues = mutableListOf<Int>()

    /**
     * The first sample becomes the baseline for each axis, and later samples must stay within
     * baseline ± threshold inclusive. With threshold 3 and baseline X = 0, a reading of -3 keeps
     * the baseline, while 4 moves samualValueX to 999. Later readings are then compared against
     * 999 ± 3, so the marker normally stays.
     */
    private val axisListener = AxisSensor.OnAxisChangedListener { x, y, z ->
        val valueX = x.toInt()
        val valueY = y.toInt()
        val valueZ = z.toInt()

        axisXValues.add(valueX)
        axisYValues.add(valueY)
        axisZValues.add(valueZ)
        if (invalue) {
            invalue = false
            samualValueX = valueX
            samualValueY = valueY
            samualValueZ = valueZ
        } else {
            threshold.let {
                if (!(valueX <= (samualValueX + it) && (samualValueX - it) <= valueX)) {
                    samualValueX = 999
                }
                if (!(valueY <= (samualValueY + it) && (samualValueY - it) <= valueY)) {
                    samualValueY = 999
                }
                if (!(valueZ <= (samualValueZ + it) && (samualValueZ - it) <= valueZ)) {
                    samualValueZ = 999
                }
            }
        }
    }

    /**
     * 各轴基准值，超出阈值后置为999
     */
    private var samualValueX: Int = 0
    private var samualValueY: Int = 0
    private var samualValueZ: Int = 0

    /**
     * 首次回调的值作为基准
     */
    private var invalue: Boolean = true

    private var clickCount: Int = 0
    private var scrolled: Boolean = false

    /**
     * 轴变化阈值，由[start]传入
     */
    private var threshold: Int = 3

    fun setEventFlags(
        flag1: Boolean = false,
        flag2: Boolean = false,
        flag3: Boolean = false,
        flag4: Boolean = false,
        flag5: Boolean = false,
        flag6: Boolean = false,
        flag7: Boolean = false,
        flag8: Boolean = false,
        flag9: Boolean = false,
        flag10: Boolean = false,
        flag11: Boolean = false,
        flag12: Boolean = false,
        flag13: Boolean = false,
        flag14: Boolean = false,
        flag15: Boolean = false,
        flag16: Boolean = false,
        flag17: Boolean = false,
    ) {
        this.flag1 = flag1
        this.flag2 = flag2
        this.flag3 = flag3
        this.flag4 = flag4
        this.flag5 = flag5
        this.flag6 = flag6
        this.flag7 = flag7
        this.flag8 = flag8
        this.flag9 = flag9
        this.flag10 = flag10
        this.flag11 = flag11
        this.flag12 = flag12
        this.flag13 = flag13
        this.flag14 = flag14
        this.flag15 = flag15
        this.flag16 = flag16
        this.flag17 = flag17
    }

    /**
     * Never reset in this object, including by stopListening, so only the first start call in a
     * process registers the listener.
     */
    private var started = false

    /**
     * gear becomes the listener's threshold. The default activity is looked up through
     * ActivityUtils each time start is called without one. The battery monitor started here is
     * stopped in getUserState.
     */
    fun start(
        activity: Activity = ActivityUtils.getTopActivity(),
        gear: Int
    ) {
        // 防止重复调用 start 方法，重复设置监听
        if (started) return
        started = true
        threshold = gear

        BatteryMonitor.start()
        SensorController.getInstance().init(activity)

        // 清空已收集的轴数据
        axisXValues.clear()
        axisYValues.clear()
        axisZValues.clear()
        SensorController.getInstance().registerListener(axisListener)
    }

    fun stopListening() = SensorController.getInstance().unregisterListener(axisListener)

    /**
     * 构建用户状态数据（state1-state16）
     */
    private fun buildUserInfo(): Map<String, Int> {
        // state17 is left out, so reports carry sixteen keys even though state17 with flag17 can
        // disable ads.
        return mutableMapOf<String, Int>().apply {
            this["state1"] = userState1
            this["state2"] = userState2
            this["state3"] = userState3
            this["state4"] = userState4
            this["state5"] = userState5
            this["state6"] = userState6
            this["state7"] = userState7
            this["state8"] = userState8
            this["state9"] = userState9
            this["state10"] = userState10
            this["state11"] = userState11
            this["state12"] = userState12
            this["state13"] = userState13
            this["state14"] = userState14
            this["state15"] = userState15
            this["state16"] = userState16
        }
    }

    /**
     * Marks the report as done before launching it, so a failed request is not retried, and
     * onErrorReturnItem keeps await from throwing.
     */
    fun reportUserToken() {
        if (isUpUserState) return
        userState2 = 1
        // 3 meets the >= 2 rule used by setUpdate2State and getUserState for state 2, and makes
        // state17 set on the next getUserState.
        clickCount = 3

        val userInfo = buildUserInfo()

        isUpUserState = true
        CoroutineScope(Dispatchers.IO).launch {
            UserAnalyzeApi.reportUserState(userInfo).onErrorReturnItem("").await()
        }
    }

    /**
     * Feeds states 1, 2 and 17 and the click and scroll fields of getReportParams.
     */
    fun setClickCount(value: Int) {
        clickCount = value
    }

    fun setScrolled(value: Boolean) {
        scrolled = value
    }

    fun incrementClickCount() {
        clickCount++
    }

    fun markScrolled() {
        scrolled = true
    }

    /**
     * Applies the state 2 rule early, without the callback, and reports only when flag2 is on.
     * Unlike getUserState, it does not disable ads.
     */
    fun setUpdate2State() {
        if (isUpUserState) return
        if (userState2 == 0 && clickCount >= 2) {
            userState2 = 1
        }
        if (flag2 && userState2 == 1) {
            val userInfo = buildUserInfo()

            isUpUserState = true
            CoroutineScope(Dispatchers.IO).launch {
                UserAnalyzeApi.reportUserState(userInfo).onErrorReturnItem("").await()
            }
        }
    }

    /**
     * Battery keys appear only when BatteryMonitor has info. The axis lists go in as references,
     * so the map reflects samples added after it is built.
     */
    fun getReportParams(): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put("clickUrlCount", clickCount)
            put("scrollUrlCount", if (scrolled) 1 else 0)
            put("isAppRoot", DeviceChecker.isAppRoot())
            put("isAppDebug", DeviceChecker.isAppDebug())
            put("phoneMode", DeviceChecker.getPhoneMode())
            BatteryMonitor.batteryInfo?.let { batteryInfo ->
                put("batteryCharging", batteryInfo.chargingStatus)
                put("batteryChargeType", batteryInfo.chargeType)
                put("batteryPct", batteryInfo.batteryPct.toInt())
            }
            // Sent as 1 or 0 from NetworkUtils.isWifiConnected(), the same call the state checks use for Wi-Fi.
            put("isWifiConnected", if (NetworkUtils.isWifiConnected()) 1 else 0)
            put("appNetworkType", GeneralUtils.getNetworkType())
            put("axisX", axisXValues)
            put("axisY", axisYValues)
            put("axisZ", axisZValues)
        }
    }

    fun getClickCount() = clickCount
    fun isScrolled() = scrolled

    /**
     * 辅助函数：统计 samualValueX/Y/Z 中等于 999 的数量
     */
    private fun countTriggeredStates(): Int {
        // Result ranges 0–3; for example, X at 999 with Y and Z still within threshold gives 1.
        var count = 0
        if (samualValueX == 999) count++
        if (samualValueY == 999) count++
        if (samualValueZ == 999) count++
        return count
    }

    /**
     * 检查用户状态并触发相应回调
     */
    fun getUserState(stateCall: (Int) -> Unit) = with(receiver = AppUserAnalyzeHelper) {

        /**
         * userState1	用户是否有滑动
         */
        if (userState1 == 0 && scrolled) {
            userState1 = 1
            stateCall.invoke(1)
        }

        /**
         * userState2	点击次数>=2
         */
        if (userState2 == 0 && clickCount >= 2) {
            userState2 = 1
            stateCall.invoke(2)
        }

        /**
         * userState3	用户的手机是否使用ROOT 或 调试模式
         */
        val isAppRoot = DeviceChecker.isAppRoot() == 1
        val isAppDebug = DeviceChecker.isAppDebug() == 1
        val phoneMode = DeviceChecker.getPhoneMode()
        if (userState3 == 0 && (isAppRoot || isAppDebug)) {
            userState3 = 1
            stateCall.invoke(3)
        }

        // phoneMode 2 skips states 4 and 5, and also states 6, 7 and 9–12. Otherwise mode 0 sets
        // state 4 and mode 1 sets state 5.
        if (phoneMode != 2) {
            if (userState4 == 0 && phoneMode == 0) {
                userState4 = 1
                stateCall.invoke(4)
            } else
                if (userState5 == 0 && phoneMode == 1) {
                    userState5 = 1
                    stateCall.invoke(5)
                }
        }

        if (userState6 == 0 && isAppDebug && phoneMode != 2) {
            userState6 = 1
            stateCall.invoke(6)
        }

        // The monitor is stopped before the battery checks. When batteryInfo is null, every
        // battery-based state below is skipped in this call.
        BatteryMonitor.stop()
        if (userState7 == 0 && phoneMode != 2) {
            BatteryMonitor.batteryInfo?.let {
                // Charging status 2 or 5 is the condition shared by states 7, 8, 10–13, 15 and 16.
                if (it.chargingStatus == 2 || it.chargingStatus == 5) {
                    userState7 = 1
                    stateCall.invoke(7)
                }
            }
        }
        if (userState8 == 0) {
            BatteryMonitor.batteryInfo?.let {
                if (it.chargingStatus == 2 || it.chargingStatus == 5) {
                    if (isAppRoot || isAppDebug) {

                        userState8 = 1
                        stateCall.invoke(8)
                    }
                }
            }
        }

        // Listening stops here, so the axis markers are fixed for the rest of this call. zeroCount
        // counts axes marked 999, not zeros.
        stopListening()
        val zeroCount = countTriggeredStates()

        /**
         * 【userState9】至多一个轴超出阈值
         */
        if (userState9 == 0 && phoneMode != 2 && zeroCount <= 1) {
            userState9 = 1
            stateCall.invoke(9)
        }

        // States 10 and 11 use the same at-most-one-axis bound as state 9 (zeroCount < 2). They
        // add the charging status, and state 11 also needs Wi-Fi.
        if (userState10 == 0 && phoneMode != 2 && zeroCount < 2) {
            BatteryMonitor.batteryInfo?.let {
                if (it.chargingStatus == 2 || it.chargingStatus == 5) {
                    userState10 = 1
                    stateCall.invoke(10)
                }
            }
        }

        if (userState11 == 0 && phoneMode != 2 && zeroCount < 2) {
            BatteryMonitor.batteryInfo?.let {
                if (it.chargingStatus == 2 || it.chargingStatus == 5) {
                    if (NetworkUtils.isWifiConnected()) {
                        userState11 = 1
                        stateCall.invoke(11)
                    }
                }
            }
        }
        if (userState12 == 0 && phoneMode != 2) {
            BatteryMonitor.batteryInfo?.let {
                if (it.chargingStatus == 2 || it.chargingStatus == 5) {
                    if (NetworkUtils.isWifiConnected()) {
                        userState12 = 1
                        stateCall.invoke(12)
                    }
                }
            }
        }
        if (userState13 == 0 && NetworkUtils.isWifiConnected()) {
            BatteryMonitor.batteryInfo?.let {
                if (it.chargingStatus == 2 || it.chargingStatus == 5) {
                    userState13 = 1
                    stateCall.invoke(13)
                }
            }
        }

        // Needs every axis to have stayed within threshold of its first reading, which means
        // countTriggeredStates must return 0.
        if (userState14 == 0 && countTriggeredStates() == 0) {
            userState14 = 1
            stateCall.invoke(14)

        }
        if (userState15 == 0 && NetworkUtils.isWifiConnected()) {
            BatteryMonitor.batteryInfo?.let {
                if (it.chargingStatus == 2 || it.chargingStatus == 5) {
                    // Charging through any plug type other than AC passes here.
                    if (it.chargeType != BATTERY_PLUGGED_AC) {
                        userState15 = 1
                        stateCall.invoke(15)
                    }
                }
            }
        }
        // Needs the network type string to equal NETWORK_4G while Wi-Fi is also reported
        // connected.
        if (userState16 == 0 && GeneralUtils.getNetworkType() == "NETWORK_4G") {
            if (NetworkUtils.isWifiConnected()) {
                BatteryMonitor.batteryInfo?.let {
                    if (it.chargingStatus == 2 || it.chargingStatus == 5) {
                        userState16 = 1
                        stateCall.invoke(16)
                    }
                }
            }
        }
        // Set without a callback; it only feeds the flag check below.
        if (userState17 == 0 && clickCount != 0) {
            userState17 = 1
        }
        // The outer check is true whenever any state is 1, and the inner one pairs each flag with
        // its state, as shouldSkipAds does. Both run on every call, so a stored state with its
        // flag on disables ads and reports again even when nothing changed in this call.
        if (
            userState1 == 1 || userState2 == 1 || userState3 == 1 || userState4 == 1 || userState5 == 1 ||
            userState6 == 1 || userState7 == 1 || userState8 == 1 || userState9 == 1 || userState10 == 1 ||
            userState11 == 1 || userState12 == 1 || userState13 == 1 || userState14 == 1 || userState15 == 1 ||
            userState16 == 1 || userState16 == 1 || userState17 == 1
        ) {
            if (
                flag1 && userState1 == 1 || flag2 && userState2 == 1 ||
                flag3 && userState3 == 1 || flag4 && userState4 == 1 || flag5 && userState5 == 1 ||
                flag6 && userState6 == 1 || flag7 && userState7 == 1 || flag8 && userState8 == 1 ||
                flag9 && userState9 == 1 || flag10 && userState10 == 1 || flag11 && userState11 == 1 ||
                flag12 && userState12 == 1 || flag13 && userState13 == 1 || flag14 && userState14 == 1 ||
                flag15 && userState15 == 1 || flag16 && userState16 == 1 || flag17 && userState17 == 1
            ) {
                // 触发广告禁用操作
                AdsManager.setEnableAd(false)
                AdsManager.setEnableSplashAd(false)

                // Sent with the states as they stand after every check above, including states set
                // earlier in this same call.
                val userInfo = buildUserInfo()

                isUpUserState = true
                CoroutineScope(Dispatchers.IO).launch {
                    UserAnalyzeApi.reportUserState(userInfo).onErrorReturnItem("").await()
                }

            }
        }
    }

    /**
     * 是否屏蔽广告：某状态为1且对应flag为true
     */
    fun shouldSkipAds(): Boolean = listOf(
        flag1 to userState1, flag2 to userState2, flag3 to userState3, flag4 to userState4,
        flag5 to userState5, flag6 to userState6, flag7 to userState7, flag8 to userState8,
        flag9 to userState9, flag10 to userState10, flag11 to userState11, flag12 to userState12,
        flag13 to userState13, flag14 to userState14, flag15 to userState15, flag16 to userState16,
        flag17 to userState17
    ).any { (flag, state) -> flag && state == 1 }

}
