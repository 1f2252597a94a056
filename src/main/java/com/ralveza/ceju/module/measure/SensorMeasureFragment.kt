/*
 * Ties a tool screen to one sensor while it is resumed. onResume registers the fragment at UI rate
 * for the default sensor of the constructor's type, onPause unregisters it, and each event in
 * between passes its raw values to show. The Koin view model reaches the base class through
 * createViewModel.
 */
package com.ralveza.ceju.module.measure

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.databinding.ViewDataBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.module.base.MYBaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A tool screen that reads one sensor while it is shown and hands each reading to show().
 */
abstract class SensorMeasureFragment<VB : ViewDataBinding>(private val sensorType: Int) :
    MYBaseFragment<VB, MYBaseViewModel>(), SensorEventListener {

    private val viewModel by viewModel<MYBaseViewModel>()

    override fun createViewModel() = viewModel

    private val sensorManager by lazy { requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager }

    abstract fun show(values: FloatArray)

    override fun onResume() {
        super.onResume()
        // A device without this sensor gets no listener, so show is never called and the screen
        // keeps its layout text.
        sensorManager.getDefaultSensor(sensorType)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onPause() {
        sensorManager.unregisterListener(this)
        super.onPause()
    }

    override fun onSensorChanged(event: SensorEvent) {
        show(event.values)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
