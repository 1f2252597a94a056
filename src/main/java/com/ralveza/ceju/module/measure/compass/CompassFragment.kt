package com.ralveza.ceju.module.measure.compass

import android.hardware.Sensor
import com.ralveza.ceju.databinding.FragmentNewCompassBinding
import com.ralveza.ceju.module.measure.SensorMeasureFragment
import kotlin.math.atan2

/**
 * Compass: the heading of the top of the phone held flat, from the magnetometer (0° north, 90° east).
 */
class CompassFragment : SensorMeasureFragment<FragmentNewCompassBinding>(Sensor.TYPE_MAGNETIC_FIELD) {

    override fun show(values: FloatArray) {
        // Adding 360 then taking % 360 maps atan2's -180..180 onto 0..360. Example: -90 becomes
        // 270.
        val heading = (Math.toDegrees(atan2(-values[0], values[1]).toDouble()) + 360) % 360
        binding.tvValue.text = String.format("%.0f°", heading)
    }
}
