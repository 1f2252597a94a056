/*
 * A Runnable whose type code picks the job. Type 0 hands a SurfaceRequest to Recorder.k. Any other
 * value either records the activity's time once on an enabled, pending ArchBase or otherwise
 * passes the activity to onActivity.
 */
package androidx.camera.video

import android.app.Activity
import androidx.camera.core.SurfaceRequest
import com.welsalia.base.arch.ArchBase
import com.welsalia.common.AppLifecycle

class TaskRunnable(@JvmField val owner: Any?, @JvmField val argument: Any?, @JvmField val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                Recorder.k(owner as Recorder?, argument as SurfaceRequest?)
            }
            else -> {
                val archBase = owner as ArchBase?
                val activity = argument as Activity
                if (archBase!!.pending && archBase.enabled) {
                    // Clearing pending before recording means only the first run while enabled
                    // records the time; later runs go to onActivity.
                    archBase.pending = false
                    // 在外部实例中记录当前时间
                    (archBase as AppLifecycle.ActivityWatcher).recordTime(activity)
                } else {
                    archBase.onActivity(activity)
                }
            }
        }
    }
}
