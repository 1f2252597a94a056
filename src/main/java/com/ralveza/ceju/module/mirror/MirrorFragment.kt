/*
 * Shows a live camera preview with a seek bar that sets the zoom. Navigator.open puts isBackCamera
 * into the arguments, and MirrorViewModel reads it from there. On creation the fragment checks for
 * camera permission, requests it and starts CameraX once it is granted. onResume starts the camera
 * again only when permission is held and cameraProvider is still null. Moving the seek bar writes
 * zoomRatio, and ZoomObserver passes that value on to cameraControl, so cameraControl must be
 * assigned before any zoom value reaches that observer.
 */
package com.ralveza.ceju.module.mirror

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.camera.core.CameraControl
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.VideoCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import cameralistener.startCameraListener
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentStarter
import com.oblalio.navigation.module.tools.ToolsPageFragment
import com.ralveza.ceju.common.PermissionRequester
import com.ralveza.ceju.databinding.FragmentMirrorBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import event.WarningStopEvent
import logging.AppLogger
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import params.ArgumentsUtil
import statusbar.WindowUtil

class MirrorFragment : MYBaseFragment<FragmentMirrorBinding, MirrorViewModel>() {

    /**
     * Both are lateinit, so reading either before it is assigned throws. Nothing in this class
     * assigns them.
     */
    lateinit var preview: Preview
    lateinit var cameraControl: CameraControl
    var imageCapture: ImageCapture? = null
    var videoCapture: VideoCapture? = null
    /**
     * This stays null until it is set outside this class, and onResume uses null to decide whether
     * to start the camera.
     */
    var cameraProvider:ProcessCameraProvider?=null

    var hasCameraPermission:Boolean=false
    /**
     * Koin builds the view model from parameters made out of the fragment arguments, which is how
     * the Bundle holding isBackCamera reaches it.
     */
    private val viewModel by viewModel<MirrorViewModel> { ArgumentsUtil.parametersOf(arguments) }
    val zoomRatio = MutableLiveData<Float>()//放大倍率
    val progress = MutableLiveData<Int>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createViewModel(): BaseViewModel{
        return viewModel
    }

    override fun showBannerAd(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        WindowUtil.setupWindow(activity)

        (binding as FragmentMirrorBinding).lifecycleOwner = this
        (binding as FragmentMirrorBinding).page = this
        (binding as FragmentMirrorBinding).viewModel = viewModel

        showInterstitialAd(requireActivity(), "inter_ad_mirror") {  }

        // This starts at 1x with progress 0, which matches the seek bar mapping below, where 1 +
        // 0/25 = 1.
        zoomRatio.setValue(1.0f)
        progress.setValue(0)

        // The permission button's visibility is set before the request below runs.
        updatePermissionState()

        (binding as FragmentMirrorBinding).seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progressValue: Int, fromUser: Boolean) {
                // Every 25 steps of progress add 1x, so progress 50 gives 1 + 50/25 = 3.0. Float
                // division keeps fractions, so progress 10 gives 1.4.
                zoomRatio.value = 1+ progressValue.toFloat()/25
                AppLogger.e("放缩倍率====>>>>"+zoomRatio.value)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        // When permission is granted, the lambda hides the permission button and starts the
        // camera.
        PermissionRequester.requestPermission(
            this,
            Manifest.permission.CAMERA,
            "申请相机权限说明：\n申请设备相机权限用于开启相机",
            "需要同意权限才能开启摄像头",
            null
        ) {
            (binding as FragmentMirrorBinding).tvPermissionBtn.visibility = View.GONE
            startCamera()
        }
    }

    override fun onResume() {
        super.onResume()

        updatePermissionState()
        // The null check stops a resume from starting a second camera setup once a provider is
        // held. It still starts the camera if permission was granted while the fragment was not
        // resumed.
        if (hasCameraPermission && cameraProvider==null) {
            startCamera()
        }
    }

    override fun onBackPressed(): Boolean {
        EventBus.getDefault().post(WarningStopEvent())
        return false
    }

    fun updatePermissionState() {
        hasCameraPermission = requireActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        (binding as FragmentMirrorBinding).tvPermissionBtn.visibility = if (hasCameraPermission) View.GONE else View.VISIBLE
    }

    fun startCamera() {
        // getInstance returns a future. The listener runs on the main thread once the provider is
        // ready and receives this fragment, the future and the value 1.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            startCameraListener(
                this,
                cameraProviderFuture,
                1
            ),
            ContextCompat.getMainExecutor(
                requireContext()
            )
        )
    }

    /**
     * The extra is stored under "isBackCamera", the same key that MirrorViewModel reads.
     */
    object Navigator {
        @JvmStatic
        fun open(any: ToolsPageFragment, isBackCamera: Boolean) {
            val starter = IntentStarter(any)
            starter.putExtra("isBackCamera", isBackCamera)
            IntentStarter.startFragment(starter, MirrorFragment::class.java)
        }
    }
}
