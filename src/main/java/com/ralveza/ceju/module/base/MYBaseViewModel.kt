package com.ralveza.ceju.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

/**
 * Base view model of the tool screens.
 */
open class MYBaseViewModel(app: Application) : AhzyViewModel(app)
