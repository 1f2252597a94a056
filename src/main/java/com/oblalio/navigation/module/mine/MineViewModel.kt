package com.oblalio.navigation.module.mine

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app) {
    // Read at creation: the manifest's version name, shown on the page's version line.
    val versionName: String? =
        app.packageManager.getPackageInfo(app.packageName, 0).versionName
}
