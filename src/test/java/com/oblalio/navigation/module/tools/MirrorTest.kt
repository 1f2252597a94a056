package com.oblalio.navigation.module.tools

import android.Manifest
import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.os.Looper
import android.util.Range
import android.util.Size
import android.view.View
import android.widget.SeekBar
import androidx.camera.core.CameraSelector
import androidx.fragment.app.FragmentActivity
import com.oblalio.navigation.R
import com.ralveza.ceju.module.mirror.MirrorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.StreamConfigurationMapBuilder

@RunWith(RobolectricTestRunner::class)
class MirrorTest {

    private fun addCamera(id: String, facing: Int) {
        val cameraManager = RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, facing)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, Range(1f, 5f))
            set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 5f)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.PRIVATE, Size(320, 240)).addOutputSize(ImageFormat.YUV_420_888, Size(320, 240)).build())
        }
        Shadow.extract<ShadowCameraManager>(cameraManager).addCamera(id, characteristics)
    }

    /** CameraX opens the camera on its own threads and reports back on the main one. */
    private fun settle() = repeat(20) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun mirrorUsesTheFrontCameraMagnifierTheBackOneAndZoomFollowsTheBar() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK)
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT)
        val cards = ToolScreens.cameraTools(ToolScreens.toolsPage())
        for ((position, facing) in listOf(0 to CameraSelector.LENS_FACING_BACK, 1 to CameraSelector.LENS_FACING_FRONT)) {
            val screen = ToolScreens.open(cards.getChildAt(position)).get() as FragmentActivity
            val mirror = screen.supportFragmentManager.fragments.single() as MirrorFragment
            settle()
            val camera = mirror.preview.camera!!
            assertEquals(facing, camera.cameraInfo.lensFacing)
            mirror.requireView().findViewById<SeekBar>(R.id.seek_bar)!!.progress = 25
            settle()
            assertEquals(2f, camera.cameraInfo.zoomState.value!!.zoomRatio)
        }
    }

    @Test
    fun withoutCameraPermissionTheMirrorTakesTheRefusalPath() {
        val (_, mirror) = ToolScreens.openTool("镜子", MirrorFragment::class.java)
        assertEquals(View.VISIBLE, mirror.requireView().findViewById<View>(R.id.tv_permission_btn)!!.visibility)
        assertNull(mirror.cameraProvider)
    }
}
