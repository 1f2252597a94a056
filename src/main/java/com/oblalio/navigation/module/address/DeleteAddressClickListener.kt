/*
 * Handles the delete button: home and company records are blanked and updated, other records are
 * deleted, and the dialog closes in the same click.
 */
package com.oblalio.navigation.module.address

import android.app.Dialog
import android.view.View
import com.oblalio.navigation.data.dao.CommonAddressRecord
import com.oblalio.navigation.databinding.DialogEditAddressBinding
import com.rainy.dialog.CommonBindDialog

internal class DeleteAddressClickListener(
    private val record: CommonAddressRecord,
    private val fragment: AddressFragment,
    private val dialog: Dialog?,
    private val bindDialog: CommonBindDialog<DialogEditAddressBinding>
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // 家(1)和公司(2)只清空地址，其他记录直接删除
        if (record.type == 1 || record.type == 2) {
            // Coordinates go to 0.0 along with the address; the update's callback,
            // AddressLabelAction, then writes the label text back into this record.
            record.address = ""
            record.latitude = 0.0
            record.longitude = 0.0
            fragment.getViewModel()
                .update(record, AddressLabelAction(record, fragment, bindDialog))
        } else {
            fragment.getViewModel().delete(record, DeleteSuccessAction(bindDialog, fragment))
        }

        // Runs right after update or delete is called, not from their callbacks; a null dialog
        // throws here.
        dialog!!.dismiss()
    }

}
