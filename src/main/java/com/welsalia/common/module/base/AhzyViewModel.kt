/*
 * Adds nothing to BaseViewModel; the page view models of com.welsalia.common extend it.
 */
package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

open class AhzyViewModel(app: Application) : BaseViewModel(app)
