/*
 * Sets up the edit-address dialog: full width, anchored to the bottom, the edit layout, no closing
 * on an outside touch, and the action that binds its buttons.
 */
package com.oblalio.navigation.module.address

import android.view.Gravity
import com.oblalio.navigation.R
import com.oblalio.navigation.data.dao.CommonAddressRecord
import com.oblalio.navigation.databinding.DialogEditAddressBinding
import com.rainy.dialog.CommonBindDialog

internal class DialogSetupAction(
    private val record: CommonAddressRecord,
    private val fragment: AddressFragment
) :
    (CommonBindDialog<DialogEditAddressBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogEditAddressBinding>) {
        dialog.setWidthScale(1.0f)
        dialog.setGravity(Gravity.BOTTOM)
        dialog.layoutId = R.layout.dialog_edit_address
        dialog.setCancelOutside(false)
        // The dialog passes itself as bindDialog, so the later success toasts appear inside it.
        dialog.action = BindDialogAction(record, fragment, dialog)
    }

}
