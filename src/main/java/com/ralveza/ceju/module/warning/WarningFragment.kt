/*
 * Runs an alarm screen that keeps the display on, plays a looping sound and blinks the camera
 * torch while the view model's warningActive flag is true. onActivityCreated raises that flag. The
 * observer set up in initView then starts the MediaPlayer and a FlashTimer. Each timer tick flips
 * flashing, which a second observer passes to the torch. stopWarning undoes the sound and
 * blinking, and runs both when the flag turns false and in onDestroy, while a seek bar maps 0 to
 * 100 onto the music stream volume.
 */
package com.ralveza.ceju.module.warning

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.SeekBar
import com.ralveza.ceju.databinding.FragmentWarningBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.module.main.home.TorchController
import logging.AppLogger
import org.greenrobot.eventbus.EventBus
import statusbar.WindowUtil
import event.WarningStopEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

class WarningFragment : MYBaseFragment<FragmentWarningBinding, WarningViewModel>() {

    private val torchController by lazy { TorchController(requireContext()) }

    /**
     * Null whenever no player is held; stopWarning releases and clears it, so the next activation
     * builds a fresh one.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var flashTimer: CountDownTimer? = null
    lateinit var audioManager: AudioManager

    companion object {
        const val INDEX = 0
    }

    private val viewModel by viewModel<WarningViewModel>()

    override fun createViewModel() = viewModel

    override fun showBannerAd() = false

    /**
     * Posts a WarningStopEvent on the default EventBus before returning false to the base class.
     */
    override fun onBackPressed(): Boolean {
        EventBus.getDefault().post(WarningStopEvent())
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        WindowUtil.keepScreenOn(requireActivity())
        binding.setLifecycleOwner(this)
        binding.page = this
        binding.viewModel = viewModel
        showInterstitialAd(requireActivity(), "inter_ad_warning") {}
        audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Sets true on each activity creation, so a recreated view resumes the alarm; the
        // observer below starts sound and flashing on true and stops them on false.
        viewModel.warningActive.value = true

        binding.SeekBar.max = 100
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Integer percent of the current level: for example, volume 7 of max 15 gives 7 * 100 / 15
        // = 46.
        binding.SeekBar.progress = currentVolume * 100 / maxVolume
        binding.SeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Converts back with truncation, so 46 percent of 15 is 690 / 100 = 6, one step
                // below the starting 7; flags 0 request no system volume panel.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * progress / 100, 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    override fun onDestroy() {
        torchController.setTorch(false)
        // Release the camera torch before stopping the alarm
        torchController.isTorchOn = false
        torchController.cameraManager?.unregisterTorchCallback(torchController.torchCallback)
        torchController.cameraManager = null
        // The fragment's view is already destroyed by now, so the flashing = false inside
        // stopWarning no longer reaches the torch observer, which is why the torch is switched off
        // directly above.
        stopWarning()
        super.onDestroy()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // Each toggle from FlashTimer turns the torch on or off.
        viewModel.flashing.observe(viewLifecycleOwner) { isFlashing: Boolean ->
            torchController.setTorch(isFlashing)
        }
        viewModel.warningActive.observe(viewLifecycleOwner) { isActive: Boolean ->
            if (isActive) {
                try {
                    // An existing player is simply resumed; only a missing one is looked up and
                    // created.
                    if (mediaPlayer == null) {
                        val resID: Int = requireContext().resources.getIdentifier(
                            "audio_sos",
                            "raw",
                            requireContext().packageName
                        )
                        // getIdentifier returns 0 when no raw resource named audio_sos exists, and
                        // MediaPlayer.create can return null, hence the safe calls.
                        if (resID != 0) {
                            mediaPlayer = resID.let {
                                MediaPlayer.create(
                                    requireContext(),
                                    it
                                )
                            }
                            mediaPlayer?.isLooping = true
                            mediaPlayer?.start()
                        } else {
                            AppLogger.log("MediaPlayer", "Resource not found for audio_sos")
                        }
                    } else {
                        mediaPlayer?.start()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                flashTimer = FlashTimer(this).start()
            } else stopWarning()
        }
    }

    private fun stopWarning() {
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
            mediaPlayer = null
        }
        flashTimer?.cancel()
        // Resetting to false makes the next FlashTimer's first tick switch the torch on.
        viewModel.flashing.value = false
    }
}
