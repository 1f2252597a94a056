/*
 * Handles a tap on a row's icon by opening the address-management dialog whatever the record's
 * coordinates, unlike AddressItemClickListener.
 */
package com.oblalio.navigation.module.address

import android.view.View
import com.oblalio.navigation.data.dao.CommonAddressRecord
import com.oblalio.navigation.databinding.DialogEditAddressBinding
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogBuilder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AddressRemoveClickListener(
    private val position: Int,
    private val record: CommonAddressRecord,
    private val fragment: AddressFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The position is saved at once but editingRecord only on confirm, so dismissing the
        // dialog leaves the previous record selected for a type 1 event.
        fragment.clickedPosition = position
        DialogBuilder.create {
            it.setConfirm {
                fragment.editingRecord = record
                it.dismissAllowingStateLoss()
                // the record's sheet: modify (search a new address) or delete
                CommonBindDialog<DialogEditAddressBinding>().also(DialogSetupAction(record, fragment)).show(fragment)
            }
            it.setTitle("地址中心")
            it.setConfirmText("地址管理")
            it.setHint("搜索公司、家或学校地址")
            it.setProxyFragment(fragment)
        }
            .show(fragment)
        // Reports the click to the analytics auto-tracker after the dialog is shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
