/*
 * Keeps one AxisSensor per listener on the default accelerometer, through a single shared
 * instance. Until init stores the SensorManager, registerListener does nothing. The map lets
 * unregisterListener remove the exact wrapper that was given to the manager.
 */
package sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

/** Registers axis listeners on the device's accelerometer. */
class SensorController private constructor() {

    private var sensorManager: SensorManager? = null
    private val sensors = HashMap<AxisSensor.OnAxisChangedListener, AxisSensor>()

    fun init(context: Context) {
        sensorManager = context.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    fun registerListener(listener: AxisSensor.OnAxisChangedListener) {
        val manager = sensorManager ?: return
        val accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        val sensor = AxisSensor(listener)
        // Registering the same listener again replaces its wrapper and unregisters the old one, so
        // events are not delivered twice.
        sensors.put(listener, sensor)?.let { manager.unregisterListener(it) }
        manager.registerListener(sensor, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun unregisterListener(listener: AxisSensor.OnAxisChangedListener) {
        sensors.remove(listener)?.let { sensorManager?.unregisterListener(it) }
    }

    companion object {
        private val INSTANCE = SensorController()

        fun getInstance(): SensorController = INSTANCE
    }
}
