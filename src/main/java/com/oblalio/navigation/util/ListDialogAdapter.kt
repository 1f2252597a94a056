/*
 * Binds DialogBean items to item_dialog rows, and the private constructor blocks creation from
 * outside the class.
 */
package com.oblalio.navigation.util

import androidx.annotation.LayoutRes
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.oblalio.navigation.R
import com.oblalio.navigation.data.bean.DialogBean

class ListDialogAdapter private constructor() : CommonAdapter<DialogBean>() {
    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.item_dialog
    }
}
