/*
 * Turns the device torch on and off through a TorchController created lazily from the fragment's
 * context, and writes the resulting state into tvValue after every change. The torch is switched
 * off in onStop and, if it had been on, switched back on in the next onStart. onDestroy turns it
 * off for good and unregisters the controller's torch callback.
 */
package com.ralveza.ceju.module.measure.flashlight

import android.os.Bundle
import android.view.View
import com.ralveza.ceju.R
import com.ralveza.ceju.databinding.FragmentFlashLightBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.module.base.MYBaseViewModel
import com.ralveza.ceju.module.main.home.TorchController
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Flashlight: a switch for the torch and its state; the torch goes off when the screen is left.
 */
class FlashLightFragment : MYBaseFragment<FragmentFlashLightBinding, MYBaseViewModel>() {

    private val viewModel by viewModel<MYBaseViewModel>()

    override fun createViewModel() = viewModel

    private val torchController by lazy { TorchController(requireContext()) }

    /**
     * Set only in onStop and reset in onStart, so the torch is restored at most once per stop and
     * start.
     */
    private var torchOnWhenLeft = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.tvSwitch.setOnClickListener {
            torchController.setTorch(!torchController.isTorchOn)
            showState()
        }
        showState()
    }

    private fun showState() {
        binding.tvValue.setText(if (torchController.isTorchOn) R.string.tool_flash_on else R.string.tool_flash_off)
    }

    override fun onStart() {
        super.onStart()
        if (torchOnWhenLeft) {
            torchOnWhenLeft = false
            torchController.setTorch(true)
            showState()
        }
    }

    override fun onStop() {
        // Read before switching off, because reading it afterwards would always record off and the
        // torch would never come back.
        torchOnWhenLeft = torchController.isTorchOn
        if (torchOnWhenLeft) {
            torchController.setTorch(false)
        }
        super.onStop()
    }

    override fun onDestroy() {
        torchController.setTorch(false)
        torchController.cameraManager?.unregisterTorchCallback(torchController.torchCallback)
        super.onDestroy()
    }
}
