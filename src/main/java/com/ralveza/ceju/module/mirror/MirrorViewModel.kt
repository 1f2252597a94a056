/*
 * Reads isBackCamera from the arguments Bundle, using false when it is absent, and picks the title
 * from it.
 */
package com.ralveza.ceju.module.mirror

import android.app.Application
import android.os.Bundle
import com.ralveza.ceju.module.base.MYBaseViewModel

class MirrorViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    val isBackCamera = bundle.getBoolean("isBackCamera", false)
    val title =  if(isBackCamera)"放大镜" else "镜子"

}
