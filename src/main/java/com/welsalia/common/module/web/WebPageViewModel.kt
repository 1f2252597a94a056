package com.welsalia.common.module.web

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

/**
 * The web page's view model.
 */
class WebPageViewModel(app: Application) : AhzyViewModel(app)
