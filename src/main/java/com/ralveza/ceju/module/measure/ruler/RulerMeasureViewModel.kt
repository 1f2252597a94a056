package com.ralveza.ceju.module.measure.ruler

import android.app.Application
import com.ralveza.ceju.module.base.MYBaseViewModel

/**
 * View model of the ruler screen; the scale and its marker live in RulerView.
 */
class RulerMeasureViewModel(app: Application) : MYBaseViewModel(app)
