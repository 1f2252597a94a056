/*
 * Gate for permission-protected actions. If every listed permission is already granted, the
 * success callback runs at once. Otherwise a dialog opens whose confirm button hands the request
 * to GotoCommentClickListener. A lazily created instance is also available through InstanceHolder.
 */
package com.oblalio.navigation.util

import android.app.Dialog
import androidx.fragment.app.Fragment
import com.oblalio.navigation.R
import com.oblalio.navigation.databinding.DialogPermissonCommentBinding
import com.rainy.dialog.DialogBuilder
import permission.PermissionUtil

class PermissionRequester {
    companion object{
        private var instance: PermissionRequester? = null

        val instanceHolder =  InstanceHolder()

        class InstanceHolder {
            // Locked on the holder object: the first call creates the instance and later calls
            // return it.
            @Synchronized
            fun getInstance(): PermissionRequester? {
                if (null == instance){
                    instance = PermissionRequester()
                }
                return instance
            }
        }

        fun requestPermissions(
            fragment: Fragment,
            desc: String,
            dialogDes: String,
            permissionList: List<String>,
            failMsgCallBack: () -> Unit,
            successCallBack: () -> Unit
        ) {
            val hasPermissions = PermissionUtil.hasPermissions(

                fragment.requireActivity(), permissionList
            )
            if (hasPermissions) {
                successCallBack()
            } else {
                DialogBuilder.create {

                    setWidthScale(0.68f)
                    layoutId = R.layout.dialog_permisson_comment
                    setCancelOutside(false)

                    // dialogDes is shown here, while desc is passed on for the rationale dialog
                    // shown after the confirm click.
                    setOnInitializeListener { binding: DialogPermissonCommentBinding, dialog: Dialog? ->

                        binding.tvDesc.text = dialogDes

                        binding.tvCancel.setOnClickListener { dialog?.dismiss() }

                        // Success and failure callbacks are forwarded unchanged, with a fixed
                        // failure message.
                        binding.onClickGotoComment = GotoCommentClickListener(dialog, fragment, permissionList, desc,
                            "未获得权限无法使用上述功能",failMsgCallBack,successCallBack)
                    }
                }.show(fragment)
            }
        }

    }

}
