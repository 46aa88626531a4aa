/*
 * Keeps the latest accelerometer and magnetometer vectors. On each event, once both are present,
 * it builds a rotation matrix and converts it to degrees. start registers both sensors at UI rate
 * and skips any the device lacks; stop removes every registration.
 */
package com.dorrorio.qillq.ui.utilities

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Device orientation from the accelerometer and the magnetometer: calls back with azimuth, pitch
 * and roll in degrees once both sensors have reported.
 */
class OrientationSensor(context: Context, private val onChange: (Float, Float, Float) -> Unit) : SensorEventListener {
    private val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    /**
     * The flags stay true after stop, so after a restart the first event from either sensor
     * already fires a callback using the other's old reading.
     */
    private var hasGravity = false
    private var hasGeomagnetic = false

    fun start() {
        manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let { manager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
        manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.let { manager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
    }

    fun stop() = manager.unregisterListener(this)

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            // The values are copied because the framework may reuse the SensorEvent's array after
            // this call returns.
            Sensor.TYPE_ACCELEROMETER -> { event.values.copyInto(gravity, 0, 0, 3); hasGravity = true }
            Sensor.TYPE_MAGNETIC_FIELD -> { event.values.copyInto(geomagnetic, 0, 0, 3); hasGeomagnetic = true }
            else -> return
        }
        if (!hasGravity || !hasGeomagnetic) return
        val rotation = FloatArray(9)
        // getRotationMatrix returns false when gravity is too weak, as in free fall, and then no
        // callback is made.
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) return
        // Results are in radians, in azimuth, pitch, roll order. The azimuth spans -180° to 180°
        // after conversion, which CompassViewModel folds into 0-359.
        val orientation = SensorManager.getOrientation(rotation, FloatArray(3))
        onChange(Math.toDegrees(orientation[0].toDouble()).toFloat(), Math.toDegrees(orientation[1].toDouble()).toFloat(), Math.toDegrees(orientation[2].toDouble()).toFloat())
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
