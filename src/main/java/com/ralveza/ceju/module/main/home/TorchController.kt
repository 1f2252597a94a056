package com.ralveza.ceju.module.main.home

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper

/**
 * Switches the torch of the first camera that has a flash unit.
 */
class TorchController(context: Context) {

    var cameraManager: CameraManager? = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager?

    var isTorchOn = false

    /**
     * Looked up once at construction. It is null when no camera reports a flash unit or the camera
     * service is absent.
     */
    private val cameraId: String? = cameraManager?.let { manager ->
        manager.cameraIdList.firstOrNull {
            manager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        }
    }

    /**
     * Follows torch changes made elsewhere, e.g. by another app.
     */
    val torchCallback = object : CameraManager.TorchCallback() {
        override fun onTorchModeChanged(id: String, enabled: Boolean) {
            // Changes on other cameras are ignored.
            if (id == cameraId) {
                isTorchOn = enabled
            }
        }
    }

    init {
        // Callbacks arrive on the main thread. Registering also reports the current torch state at
        // once.
        cameraManager?.registerTorchCallback(torchCallback, Handler(Looper.getMainLooper()))
    }

    /**
     * Does nothing on a device without a flash unit or once the camera manager is released.
     */
    fun setTorch(on: Boolean) {
        // Both are read once, so the checks and the call use the same values.
        val id = cameraId ?: return
        val manager = cameraManager ?: return
        try {
            manager.setTorchMode(id, on)
            // Set only after the call succeeds, so a failed switch keeps the old state.
            isTorchOn = on
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }
}
