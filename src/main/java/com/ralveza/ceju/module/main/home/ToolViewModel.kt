package com.ralveza.ceju.module.main.home

import android.app.Application
import com.ralveza.ceju.module.base.MYBaseViewModel

/**
 * View model of the tool list; the list itself is fixed in its layout.
 */
class ToolViewModel(app: Application) : MYBaseViewModel(app)
