package cameralistener

import android.view.Surface
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture
import com.ralveza.ceju.module.mirror.MirrorFragment
import com.ralveza.ceju.module.mirror.ZoomObserver

/**
 * Listener of the mirror's camera provider future (the mirror asks for type 1, the preview
 * alone): once the provider is ready it shows the preview of the front camera for the mirror or
 * of the back one for the magnifier, and from then on the camera's zoom follows zoomRatio.
 */
fun startCameraListener(
    fragment: MirrorFragment,
    future: ListenableFuture<ProcessCameraProvider>,
    type: Int
): Runnable = Runnable {
    // Runs once the future has completed, so get returns at once; a failed future throws here.
    val cameraProvider = future.get()
    fragment.cameraProvider = cameraProvider
    fragment.preview = Preview.Builder().build()
    fragment.preview.setSurfaceProvider { request ->
        // the preview texture exists once the view is drawn in a window
        val texture = fragment.binding.previewView.surfaceTexture
        if (texture == null) {
            // Without a texture the request is declined instead of being left waiting.
            request.willNotProvideSurface()
        } else {
            // The buffer size is set to the requested resolution before the surface is made from
            // the texture.
            texture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
            val surface = Surface(texture)
            // The surface is released once the camera has finished with it.
            request.provideSurface(surface, ContextCompat.getMainExecutor(fragment.requireContext())) { surface.release() }
        }
    }
    val cameraSelector = if (fragment.viewModel.isBackCamera) {
        CameraSelector.DEFAULT_BACK_CAMERA
    } else {
        CameraSelector.DEFAULT_FRONT_CAMERA
    }
    // Drops earlier use cases, so only this preview stays bound after a camera switch.
    cameraProvider.unbindAll()
    val camera = cameraProvider.bindToLifecycle(fragment, cameraSelector, fragment.preview)
    fragment.cameraControl = camera.cameraControl
    // Observed with the fragment as owner, so zoom updates stop once it is destroyed.
    fragment.zoomRatio.observe(fragment, ZoomObserver(fragment))
}
