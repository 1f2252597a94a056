package com.welsalia.common.module.wechatlogin

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

/**
 * The WeChat login page's view model.
 */
class WeChatLoginViewModel(app: Application) : AhzyViewModel(app)
