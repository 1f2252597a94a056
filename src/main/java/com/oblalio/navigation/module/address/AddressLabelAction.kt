/*
 * Success callback after a home or company entry is cleared: it shows a toast in the edit dialog,
 * writes a label back into the record and redraws the fragment's list.
 */
package com.oblalio.navigation.module.address

import com.oblalio.navigation.data.dao.CommonAddressRecord
import com.oblalio.navigation.databinding.DialogEditAddressBinding
import com.rainy.dialog.CommonBindDialog
import toast.ToastUtil

internal class AddressLabelAction(
    private val record: CommonAddressRecord,
    private val fragment: AddressFragment,
    private val bindDialog: CommonBindDialog<DialogEditAddressBinding>
) : () -> Unit {

    override fun invoke() {
        ToastUtil.showInDialog(bindDialog, "删除成功")
        // Type 1 gets 家 and any other type gets 公司; the caller in DeleteAddressClickListener
        // passes only types 1 and 2.
        if (record.type == 1) {
            record.address = "家"
        } else {
            record.address = "公司"
        }
        fragment.adapter.notifyDataSetChanged()
    }

}
