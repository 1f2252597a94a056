/*
 * Reuses the shared base vip view model unchanged, under this page's own type.
 */
package com.oblalio.navigation.module.mine.vip

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(app: Application) : AhzyVipViewModel(app)
