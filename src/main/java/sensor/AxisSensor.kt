package sensor

import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.Sensor

/** Hands the accelerometer's x, y and z on to its listener. */
class AxisSensor(private val listener: OnAxisChangedListener) : SensorEventListener {

    fun interface OnAxisChangedListener {
        fun onAxisChanged(x: Float, y: Float, z: Float)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Expects three values, as the accelerometer gives; they are passed on raw, in m/s²,
        // unsmoothed.
        listener.onAxisChanged(event.values[0], event.values[1], event.values[2])
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
