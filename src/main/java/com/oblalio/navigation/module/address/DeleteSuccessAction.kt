/*
 * Success callback for deleting a record: it shows a toast in the edit dialog, then calls refresh
 * on the fragment's view model.
 */
package com.oblalio.navigation.module.address

import com.oblalio.navigation.databinding.DialogEditAddressBinding
import com.rainy.dialog.CommonBindDialog
import toast.ToastUtil

internal class DeleteSuccessAction(
    private val bindDialog: CommonBindDialog<DialogEditAddressBinding>,
    private val fragment: AddressFragment
) : () -> Unit {

    override fun invoke() {
        ToastUtil.showInDialog(bindDialog, "删除成功")
        fragment.getViewModel().refresh()
    }

}
