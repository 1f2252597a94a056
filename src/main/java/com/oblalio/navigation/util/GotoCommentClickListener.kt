/*
 * Click handler for a permission prompt. It dismisses the prompt and shows a rationale dialog when
 * any listed permission is missing. It then builds a permission request whose callback runs either
 * the success action or the denial path. The denial path reports the failure and may open the
 * intent from ListUtils.createPermissionIntent with request code 1025. The rationale dialog is
 * also stored in PermissionHolder.rationaleDialog.
 */
package com.oblalio.navigation.util

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.welsalia.common.AppCommonHelper
import com.welsalia.permission.PermissionHolder
import com.welsalia.permission.PermissionRationaleDialog
import com.welsalia.permission.PermissionResultCallback
import com.rainy.dialog.DialogBuilder
import permissions.ActivityLauncher
import permissions.ListUtils
import permissions.PermissionRequestBuilder
import permission.PermissionUtil

class GotoCommentClickListener(
    val dialog: Dialog?,
    val fragment: Fragment,
    val permissionList: List<String>,
    val desc: String,
    val failMsg: String,
    val failMsgCallBack: () -> Unit,
    val successCallBack: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null dialog is skipped, so nothing is dismissed.
        dialog?.dismiss()

        // On denial the fail callback always runs; the permission intent only opens when no
        // rationale should be shown for any permission.
        val deniedAction = {
            failMsgCallBack()
            val activity = fragment.requireActivity()
            val showRationle = permissionList.any {
                PermissionUtil.checker.shouldShowRationale(activity, it)
            }
            if (!showRationle) {
                ActivityLauncher.startActivityForResult(
                    fragment.requireActivity(),
                    ListUtils.createPermissionIntent(fragment.requireActivity(), permissionList),
                    1025
                )
            }
        }
        val successAction = {
            successCallBack()
        }
        // 未授权时先弹出权限说明弹窗
        if (!PermissionUtil.hasPermissions(fragment.requireContext(), permissionList)) {
            AppCommonHelper.onPermissionRequest(AppCommonHelper.instance)
            DialogBuilder.createDialog(PermissionRationaleDialog(fragment, desc))
                .also { PermissionHolder.rationaleDialog = it }
                .show(fragment)
        }
        PermissionRequestBuilder(fragment.activity).permission(permissionList).callback(
            PermissionResultCallback(deniedAction, fragment, failMsg, successAction, null)
        )
    }
}
