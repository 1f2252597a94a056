/*
 * Same as BaseListViewModel, with no state or behaviour of its own.
 */
package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.list.BaseListViewModel

abstract class AhzyListViewModel<T>(app: Application) : BaseListViewModel<T>(app)
