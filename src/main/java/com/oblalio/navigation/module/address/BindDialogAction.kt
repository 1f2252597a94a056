/*
 * Binds the edit-address dialog's buttons for one record once the dialog view exists, giving each
 * button a listener that carries the record, the fragment and the dialog. The modify and delete
 * listeners get the same nullable Dialog passed in here, and each applies !! to it on click, so a
 * null dialog throws a NullPointerException at that point.
 */
package com.oblalio.navigation.module.address

import android.app.Dialog
import android.view.View
import com.huawei.hms.maps.provider.copyright.DismissDialogClickListener
import com.oblalio.navigation.data.dao.CommonAddressRecord
import com.oblalio.navigation.databinding.DialogEditAddressBinding
import com.rainy.dialog.CommonBindDialog

internal class BindDialogAction(
    private val record: CommonAddressRecord,
    private val fragment: AddressFragment,
    private val bindDialog: CommonBindDialog<DialogEditAddressBinding>
) :
    (DialogEditAddressBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogEditAddressBinding, dialog: Dialog?) {
        // Types 1 and 2 get no delete button; every other type shows it.
        if (record.type == 1 || record.type == 2) {
            binding.tvDelete.visibility = View.GONE
        } else {
            binding.tvDelete.visibility = View.VISIBLE
        }
        binding.tvModify.setOnClickListener(ModifyAddressClickListener(fragment, record, dialog))
        binding.tvDelete.setOnClickListener(
            DeleteAddressClickListener(
                record,
                fragment,
                dialog,
                bindDialog
            )
        )
        // The cancel handler receives the same dialog.
        binding.tvCancel.setOnClickListener(DismissDialogClickListener(dialog, 1))
    }

}
