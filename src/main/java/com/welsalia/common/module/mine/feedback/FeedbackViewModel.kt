package com.welsalia.common.module.mine.feedback

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi

/**
 * The feedback page's view model; it sends through the maker's API.
 */
class FeedbackViewModel(app: Application, val api: AhzyApi) : AhzyViewModel(app)
