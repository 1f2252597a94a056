package com.ralveza.ceju.module.measure.level

import android.hardware.Sensor
import com.ralveza.ceju.databinding.FragmentLevelMeasureBinding
import com.ralveza.ceju.module.measure.SensorMeasureFragment
import kotlin.math.atan2

/**
 * Spirit level: the tilt about both axes of the screen, from the accelerometer.
 */
class LevelMeasureFragment : SensorMeasureFragment<FragmentLevelMeasureBinding>(Sensor.TYPE_ACCELEROMETER) {

    override fun show(values: FloatArray) {
        val x = Math.toDegrees(atan2(values[0], values[2]).toDouble())
        val y = Math.toDegrees(atan2(values[1], values[2]).toDouble())
        binding.tvValue.text = String.format("X %.1f°  Y %.1f°", x, y)
    }
}
