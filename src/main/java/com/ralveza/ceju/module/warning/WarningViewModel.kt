/*
 * Holds two UI flags, both starting false: the torch blink state and whether the alarm runs.
 */
package com.ralveza.ceju.module.warning

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralveza.ceju.module.base.MYBaseViewModel

class WarningViewModel(app: Application) : MYBaseViewModel(app) {
    val flashing = MutableLiveData(false)
    val warningActive = MutableLiveData(false)
}
