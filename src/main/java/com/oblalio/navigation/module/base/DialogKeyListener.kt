/*
 * Consumes every key event on a dialog by returning true, so no key, Back included, can close it.
 */
package com.oblalio.navigation.module.base

import android.content.DialogInterface
import android.view.KeyEvent

class DialogKeyListener(val fragment: MYBaseDialogFragment<*>) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // 返回false是关闭窗口，所以这里全部设置为true
        return true
    }
}
