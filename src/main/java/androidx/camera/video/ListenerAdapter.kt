/*
 * Acts as a single adapter that casts this0 to a VdrFileConfig, Recorder, AtomicReference,
 * NavController or InvisibleFragment, depending on which interface invokes it, and forwards to the
 * matching static helper. Only the download check computes anything itself: it decides whether a
 * server file should be taken by comparing its version with the saved local one. Every entry point
 * casts this0, so an instance works only through the interface that matches the object it was
 * built with.
 */
package androidx.camera.video

import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.SurfaceRequest
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView
import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean
import com.huawei.location.lite.common.util.filedownload.f_2
import com.permissionx.guolindev.request.InvisibleFragment
import locationlog.LogHelper
import vdr.VdrFileConfig
import java.util.concurrent.atomic.AtomicReference

class ListenerAdapter(@JvmField val this0: Any?) : SurfaceRequest.TransformationInfoListener,
    CallbackToFutureAdapter.Resolver<Any?>, f_2, NavigationBarView.OnItemSelectedListener,
    ActivityResultCallback<Any?> {
    // 未开启版本比较或服务端版本较新时返回 true
    override fun a(bean: DownLoadFileBean?): Boolean {
        val obj = this0 as VdrFileConfig
        // bean!! throws on a null bean before the version-check setting is even read.
        val gearUpdateVersion = bean!!.getFileAccessInfo().getVersion()
        val bytes = VdrFileConfig.shouldCheckVersion()
        var flag = true
        if (bytes) {
            val localVersion = obj.savedVersion
            LogHelper.log("VdrFileManager", "versionNumFromServer is: " + gearUpdateVersion + ", versionNumSp is: " + localVersion)
            // A null server version throws here, but only when checking is enabled. Equal versions
            // give false, so only a strictly newer server version returns true.
            flag = gearUpdateVersion!!.compareTo(localVersion) > 0
        }
        return flag
    }

    override fun onTransformationInfoUpdate(transformationInfo: SurfaceRequest.TransformationInfo) {
        // Passes the transformation info straight to Recorder.h with this0 as the recorder.
        Recorder.h(this0 as Recorder?, transformationInfo)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        return VideoCaptureLegacy.d(this0 as AtomicReference<*>?, completer)
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        return NavigationUI.c(this0 as NavController?, menuItem)
    }

    override fun onActivityResult(o: Any?) {
        // 结果未被使用
        val fragment = this0 as InvisibleFragment
        val result = o as ActivityResult?
    }
}
