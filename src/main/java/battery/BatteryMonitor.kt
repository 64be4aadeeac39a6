/*
 * Keeps the latest battery reading in batteryInfo while a receiver for ACTION_BATTERY_CHANGED is
 * registered. That broadcast is sticky, so start reads the intent that registerReceiver returns
 * straight away. Each later broadcast replaces the reading, and stop unregisters the receiver. The
 * registered flag turns repeated start or stop calls into no-ops.
 */
package battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.blankj.utilcode.util.Utils

/** Follows the battery state (Android's sticky ACTION_BATTERY_CHANGED) between [start] and [stop]. */
object BatteryMonitor {

    /** [chargingStatus]: BatteryManager.BATTERY_STATUS_* (2 charging, 5 full); [chargeType]: BATTERY_PLUGGED_*. */
    class Info(val chargingStatus: Int, val chargeType: Int, val batteryPct: Float)

    /** The last reading, null before the first. */
    var batteryInfo: Info? = null
        private set

    private var registered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            batteryInfo = read(intent)
        }
    }

    fun start() {
        if (registered) return
        registered = true
        Utils.getApp().registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.let {
            batteryInfo = read(it)
        }
    }

    fun stop() {
        if (!registered) return
        registered = false
        Utils.getApp().unregisterReceiver(receiver)
    }

    /**
     * The percent is level scaled to 100: level 45 of scale 50 gives 90f, and a scale of zero or
     * less gives 0f instead of dividing by it. Missing extras fall back to level 0, scale 100,
     * status unknown and plugged 0.
     */
    private fun read(intent: Intent): Info {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        return Info(
            intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN),
            intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0),
            if (scale > 0) level * 100f / scale else 0f
        )
    }
}
