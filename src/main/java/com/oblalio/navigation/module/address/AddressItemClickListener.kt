/*
 * Handles a tap on a row's info text. A record without coordinates opens the address-management
 * dialog, and one with coordinates starts guidance to it from the page's start location.
 */
package com.oblalio.navigation.module.address

import android.view.View
import com.welsalia.base.util.PageNavigator
import com.oblalio.navigation.data.bean.AddressBean
import com.oblalio.navigation.data.dao.CommonAddressRecord
import com.oblalio.navigation.module.guide.GuideFragment
import com.oblalio.navigation.databinding.DialogEditAddressBinding
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogBuilder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AddressItemClickListener(
    private val position: Int,
    private val record: CommonAddressRecord,
    private val fragment: AddressFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Both coordinates at exactly 0.0 count as an unset place, so the tap leads to editing
        // instead of guidance.
        if (record.latitude == 0.0 && record.longitude == 0.0) {
            // Stored before the dialog shows, so a later type 1 AddressEvent redraws this row;
            // editingRecord is set only when the user confirms.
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
        } else {
            // The destination is the record's coordinates and the origin is the start location.
            // The !! calls throw if the page was opened without locationInfo.
            val addressBean = AddressBean(
                "",
                record.address,
                0,
                "0",
                record.latitude,
                record.longitude,
                fragment.viewModel.location!!.lat,
                fragment.viewModel.location!!.lng
            )


            PageNavigator.withArguments(fragment).putExtra("addressBean", addressBean).andPushTo(GuideFragment::class.java)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
