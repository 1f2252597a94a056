/*
 * Generic list view model base that only passes the Application through to AhzyListViewModel.
 */
package com.oblalio.navigation.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : AhzyListViewModel<T>(app)
