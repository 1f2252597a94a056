package com.welsalia.common.module.mine.vip.service.complaint

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi

/**
 * The VIP service complaint page's view model; it sends through the maker's API.
 */
class AhzyVipServiceComplaintViewModel(app: Application, val api: AhzyApi) : AhzyViewModel(app)
