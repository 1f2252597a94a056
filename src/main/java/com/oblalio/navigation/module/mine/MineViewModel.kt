package com.oblalio.navigation.module.mine

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app) {
    init {
        // Reads the version name at creation; the value is not stored.
        val versionName =
            app.packageManager.getPackageInfo(app.packageName, 0).versionName
    }
}
