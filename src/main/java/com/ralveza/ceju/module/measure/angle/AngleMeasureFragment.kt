package com.ralveza.ceju.module.measure.angle

import android.hardware.Sensor
import com.ralveza.ceju.databinding.FragmentAngleMeasureBinding
import com.ralveza.ceju.module.measure.SensorMeasureFragment
import kotlin.math.atan2

/**
 * Protractor: the angle of the upright phone against the vertical, from the accelerometer.
 */
class AngleMeasureFragment : SensorMeasureFragment<FragmentAngleMeasureBinding>(Sensor.TYPE_ACCELEROMETER) {

    override fun show(values: FloatArray) {
        // atan2(x, y) is 0 when upright. Example: x = 9.81, y = 0 gives 90°; a negative x gives a
        // negative angle.
        val angle = Math.toDegrees(atan2(values[0], values[1]).toDouble()).toFloat()
        binding.pointer.angle = angle
        binding.tvValue.text = String.format("%.1f°", angle)
    }
}
