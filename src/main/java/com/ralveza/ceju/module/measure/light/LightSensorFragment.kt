/*
 * Shows the light sensor's first value, rounded to whole lux, each time SensorMeasureFragment
 * passes on a reading; 123.6, for example, shows as "124 lx".
 */
package com.ralveza.ceju.module.measure.light

import android.hardware.Sensor
import com.ralveza.ceju.databinding.FragmentLightSensorBinding
import com.ralveza.ceju.module.measure.SensorMeasureFragment

/**
 * Light meter: the illuminance the light sensor reports.
 */
class LightSensorFragment : SensorMeasureFragment<FragmentLightSensorBinding>(Sensor.TYPE_LIGHT) {

    override fun show(values: FloatArray) {
        binding.tvValue.text = String.format("%.0f lx", values[0])
    }
}
