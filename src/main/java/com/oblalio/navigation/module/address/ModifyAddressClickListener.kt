/*
 * Handles the modify button: it stores the record on the fragment as editingRecord, opens the
 * search screen and then closes the dialog.
 */
package com.oblalio.navigation.module.address

import android.app.Dialog
import android.view.View
import com.oblalio.navigation.data.dao.CommonAddressRecord
import com.oblalio.navigation.module.home.SearchResultFragment

internal class ModifyAddressClickListener(
    private val fragment: AddressFragment,
    private val record: CommonAddressRecord,
    private val dialog: Dialog?
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.editingRecord = record
        // The !! on location throws if the view model has none yet, and the dialog then stays
        // open.
        SearchResultFragment.SearchLauncher.start(
            fragment,
            fragment.getViewModel().location!!,
            record.address,
            1
        )
        dialog!!.dismiss()
    }

}
