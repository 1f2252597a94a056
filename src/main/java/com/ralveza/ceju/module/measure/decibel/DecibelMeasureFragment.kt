/*
 * Measures the microphone level while the screen is resumed. Recording starts once RECORD_AUDIO is
 * granted, from either the permission request in initView or onResume. A main-thread runnable then
 * reads up to 1600 samples every 200 ms and shows their RMS level. onPause stops the loop and
 * frees the recorder, which onResume creates again.
 */
package com.ralveza.ceju.module.measure.decibel

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.ralveza.ceju.common.PermissionRequester
import com.ralveza.ceju.databinding.FragmentDecibelMeasureBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.module.base.MYBaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.sqrt

/**
 * Sound level meter: the level of the microphone signal in dB (full scale of 16-bit samples is
 * about 90 dB), sampled every 200 ms while the screen is shown.
 */
class DecibelMeasureFragment : MYBaseFragment<FragmentDecibelMeasureBinding, MYBaseViewModel>() {

    companion object {
        const val SAMPLE_RATE = 8000
        const val INTERVAL_MS = 200L
    }

    private val viewModel by viewModel<MYBaseViewModel>()

    override fun createViewModel() = viewModel

    private var audioRecord: AudioRecord? = null
    /**
     * 8000 / 5 = 1600 samples, which is 200 ms of audio at 8000 Hz, one interval's worth.
     */
    private val samples = ShortArray(SAMPLE_RATE / 5)
    private val handler = Handler(Looper.getMainLooper())
    private val sampler = object : Runnable {
        override fun run() {
            measure()
            handler.postDelayed(this, INTERVAL_MS)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        PermissionRequester.requestPermission(
            this,
            Manifest.permission.RECORD_AUDIO,
            "申请麦克风权限说明：\n申请麦克风权限用于测量环境音量",
            "需要同意权限才能测量分贝",
            null
        ) {
            startRecording()
        }
    }

    override fun onResume() {
        super.onResume()
        if (requireContext().checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            startRecording()
        }
    }

    override fun onPause() {
        handler.removeCallbacks(sampler)
        audioRecord?.run {
            stop()
            release()
        }
        audioRecord = null
        super.onPause()
    }

    @SuppressLint("MissingPermission")
    private fun startRecording() {
        // Both the permission callback and onResume can call this, so an existing recorder is kept
        // rather than opened twice.
        if (audioRecord != null) return
        // Measured in bytes: at least 1600 samples × 2 bytes = 3200, or the device minimum if that
        // is larger.
        val bufferSize = max(
            AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT),
            samples.size * 2
        )
        audioRecord = AudioRecord(
            MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, bufferSize
        ).also { it.startRecording() }
        handler.post(sampler)
    }

    private fun measure() {
        // Non-blocking, so the main thread is not held; it returns only what is buffered, possibly
        // zero, which skips this tick.
        val read = audioRecord?.read(samples, 0, samples.size, AudioRecord.READ_NON_BLOCKING) ?: return
        if (read <= 0) return
        var sum = 0.0
        for (i in 0 until read) {
            sum += samples[i].toDouble() * samples[i]
        }
        val rms = sqrt(sum / read)
        // Full scale 32767 gives 20·log10(32767) ≈ 90 dB and an RMS of 100 gives 40 dB; an RMS of
        // 1 or below shows 0 dB instead of a zero or negative log.
        binding.tvValue.text = String.format("%.0f dB", if (rms > 1) 20 * log10(rms) else 0.0)
    }
}
