package com.welsalia.common.module.mine

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

/**
 * The Mine page's view model.
 */
open class AhzyMineViewModel(app: Application) : AhzyViewModel(app)
