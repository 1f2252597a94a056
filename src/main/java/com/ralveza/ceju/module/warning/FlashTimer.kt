/*
 * Flips the fragment's view-model flashing flag every 500 ms while running, which drives the torch
 * blinking on the warning screen.
 */
package com.ralveza.ceju.module.warning

import android.os.CountDownTimer

class FlashTimer(val fragment: WarningFragment) :
    CountDownTimer(Long.MAX_VALUE, 500) { // Long.MAX_VALUE for continuous countdown
    override fun onTick(millisUntilFinished: Long) {
        fragment.viewModel.flashing.value = !fragment.viewModel.flashing.value!!
    }

    override fun onFinish() {}
}
